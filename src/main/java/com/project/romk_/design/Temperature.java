package com.project.romk_.design;

public final class Temperature {
    enum TemperatureUnit {
        C, F
    }

    private double value;

    public Temperature(double value) {
        this.value = value;
    }

    public final String format(TemperatureUnit unit, boolean units) {
        // A local copy, so that a second call converts the reading and not the last result.
        double value = this.value;
        //проверяем значение температуры если оно = 0 то мы заканчиваем функцию и возвращаем null
        if (value == 0 || value == 0.0) {
            return null;
        }
        //Далее если температура больше 1000 то мы делим значение на 1000
        if (value > 1000) {
            value = value / 1000;
        }

        //далее свитчем то что пришло
        switch (unit) {
            //В случае если пришло F (Фаренгейт)
            case F:
                //то мы переводим градусы по Цельсию в Фаренгейт
                value = Math.round((value * 1.8) + 32);
                //далее ограничимваем значение 210 градусов и ставим минимум 0 градусов
                if (value < 0.0) {
                    value = 0.0;
                } else if (value > 210) {
                    value = 210;
                }
                break;
            //в случае если пришло C(цельсий)
            case C:
                //Округляем значение
                value = Math.round(value);
                //Ограничиваем значение до минимума 0 максимума 99
                if (value < 0.0) {
                    value = 0.0;
                } else if (value > 99) {
                    value = 99;
                }
                break;
        }
        //после всех действий мы получим значение value которое находиться
        // в миректе от 0 до (210*F) или (99*C)
        //String с сим - создаем string
        // переводим с помощью string.value double-value в String
        // добавляем справа градус º и строку с идентификатором температуры
        String sim = String.valueOf(value);
        if (units) {
            //если units = true то мы добавляем +°C/F
            sim = sim+"°"+unit;
            //Возвращаем sim
            return sim;
        } else {
            ///Если нет то только то нет то только значение String сим
            return sim;
        }
    }

}
