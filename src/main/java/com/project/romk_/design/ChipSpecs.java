/*
 * Maps a chip identifier string to an array of 19 text values with a fixed layout. Every value,
 * from year to clock speed, is stored as display text such as "1900 MHz max", and nothing here
 * parses it. findSpecs builds an insertion-ordered map from identifier to array out of literals on
 * every call. It then answers by exact key match, returning the stored array, or null when the key
 * is absent or the array does not hold exactly 19 values. Nothing is cached between calls, so
 * calls share no state and may come in any order. The class also declares 19 package-private
 * String fields in the same order as the array positions, and the no-argument constructor leaves
 * them all null.
 */
package com.project.romk_.design;

import java.util.LinkedHashMap;

/**
 * Declared final, so it cannot be subclassed. None of its members is public, so only code in the
 * same package can create an instance, read or set its fields, or call findSpecs.
 */
public final class ChipSpecs {

    /**
     * First of 19 fields declared in the same order as the 19 entry positions in findSpecs, one
     * for one; this one lines up with index 0, the maker text. Like every field here it is
     * package-private and stays null until some same-package code assigns it.
     */
    String vendor;

    /**
     * Lines up with index 1 of an entry, the model text, which is usually longer than the lookup
     * key. For key "3110", index 1 holds a longer form that contains the key, so the key and this
     * value are not interchangeable.
     */
    String modelName;

    /**
     * Lines up with index 2, stored as text such as "2014". Ordering or comparing years needs a
     * conversion such as Integer.parseInt, which turns "2014" into 2014.
     */
    String releaseYear;

    /**
     * Lines up with index 3, text such as "32 bit" or "64 bit". The number and the unit share one
     * string, so getting a numeric width means splitting at the space: "64 bit" gives "64".
     */
    String bitWidth;

    /**
     * Lines up with index 4. It is free display text that can list several items separated by
     * commas and parentheses, as in the entry for key "5433". Treat it as a label, not as a single
     * token to compare on.
     */
    String instructionSet; //What instruction set the chip use

    /**
     * Lines up with index 5, which describes core groups as pieces of the form "<count>x <core>".
     * Most entries join the pieces with " + ", but some join them with ", ", so any splitting has
     * to accept both separators.
     */
    String cpuLayout;

    /**
     * Lines up with index 6, a word label such as "quad-core". In entries such as key "5410", its
     * count matches the sum of the counts at index 5: 4x plus 4x gives 8, and the label is
     * "octa-core".
     */
    String coreConfig;

    /**
     * Lines up with index 7. It can list several memory kinds separated by ", " and can end with a
     * clock, as with key "7885", whose value ends in ", 1600 MHz". The last comma-separated piece
     * is therefore not always a memory kind.
     */
    String memoryType;

    /**
     * Lines up with index 8. Besides widths such as "32 bit", it can hold the placeholder
     * "unknown", as with key "3250", so code that reads a width has to handle text that is not a
     * number.
     */
    String memoryBusWidth; //Memory bus width in bits

    /**
     * Lines up with index 9: "1 ch", "2 ch" or "4 ch" where a count is given, and "unknown" in
     * entries without one.
     */
    String memoryChannels;

    /**
     * Lines up with index 10. Known values end in " MHz min", but many entries store "unknown" and
     * key "3250" stores "N/A", so two different placeholder texts can appear here.
     */
    String minFrequency; //Minimal frequency the CPU operate at

    /**
     * Lines up with index 11. Values end in " MHz max"; for key "5420" it is "1900 MHz max", and
     * the text before the first space is "1900".
     */
    String maxFrequency; //Max frequency the CPU can operate at

    /**
     * Lines up with index 12. It may name one level, such as "512 Kbyte L2", or two levels joined
     * by " + ". It also takes "unknown" or "N/A".
     */
    String cacheSize; //Cache size of cpu

    /**
     * Lines up with index 13. The gap between number and unit varies: "45 nm" for key "3110" but
     * "28nm" for key "5210". Some values add a suffix after a space, so comparing two entries here
     * compares text, not sizes.
     */
    String processNode; //Manufacturing process. Like "28nm" or "15nm"

    /**
     * Lines up with index 14, which holds "CMOS" in entries such as those for keys "3110" and
     * "5420".
     */
    String technology; //What technology are used, like CMOS

    /**
     * Lines up with index 15. Some entries append a clock here after a comma, such as "..., 950
     * MHz", while others put the clock at index 16. A reader looking for the GPU clock has to
     * check both positions.
     */
    String gpuModel; //Model + vendor of GPU, like ARM Mail-G71

    /**
     * Lines up with index 16. It holds a core count alone, a count plus a clock such as "4-core
     * GPU, 533 MHz" for key "4415", a clock with an unknown count such as "unknown, 400 MHz", or
     * just "unknown".
     */
    String gpuCoreConfig; //How much core the GPU have? like 4-core

    //A small textual description of the SoC
    String description;

    /**
     * Lines up with index 18, the last position. Values in the entries include "Yes", "unknown"
     * and "N/A". They are plain strings, and this class gives them no boolean meaning.
     */
    String supported;

    /**
     * Package-private and empty, so a new instance has all 19 fields set to null. Nothing here
     * copies values from a findSpecs array into the fields.
     */
    ChipSpecs(){

    }

    /**
     * Looks up chipName by exact, case-sensitive string equality against the keys put below, so
     * "5420" matches but " 5420" does not. A null chipName yields null, because no null key is
     * ever put and containsKey(null) is then false. On a hit, the stored array is returned only if
     * its length is 19; an array of any other length also yields null, so a caller cannot tell a
     * miss from a malformed entry. The map is rebuilt on every call, so each call returns a new
     * array, and changing that array cannot affect later lookups.
     */
    static String[] findSpecs(String chipName){

        // Local to the call and dropped on return, so every lookup first pays to create every
        // entry array below, however many are needed. LinkedHashMap keeps insertion order, but the
        // lookup relies only on hashing, so reordering the puts does not change any result. A
        // second put with an existing key would replace the earlier array while keeping the key's
        // first position.
        LinkedHashMap<String, String[]> chipSpecsDB = new LinkedHashMap<>();

        // Entry format (19 fields):
        // VENDOR - MODEL NAME - YEAR - BITNESS - INSTRUCTION SET - CPU LAYOUT - CORE CONFIG
        // - MEMORY TYPE - MEMORY BUS WIDTH - MEMORY CHANNELS - CPU MIN FREQ - CPU MAX FREQ - CACHE
        // - MANUFACTURING PROCESS - TECHNOLOGY - GPU - GPU CORE CONFIG - DESCRIPTION - SUPPORT

        //Placeholder entry with made-up values
        chipSpecsDB.put("FAKE", new String[]{"Google. Our God.","Googleus 999","2099",
                "1024 bit","ARMv8-A (A32, A64)","256x ARM Cortex-A57 MPcore + 256x ARM Cortex-A53 MPcore","giga-core",
                "LPDDR48 GDRAM","128 bit","999 ch","48000 MHz min",
                "210000 MHz max","2048 Gbyte L2","2 nm","CMOS","ARM Mali-T760 GPU",
                "128-core GPU","Quad 2.1 GHz ARM Cortex-A57 Harvard Superscalar processor..","Yes"});

        //Exynos 3
        chipSpecsDB.put("3110", new String[]{"Samsung","S5PC111 Exynos 3110","2011",
                "32 bit","ARMv7","ARM Cortex-A8","single-core",
                "LPDDR SDRAM, DDR2 SDRAM, LPDDR2 SDRAM",
                "64 bit","1 ch","800 MHz min","1200 MHz max","512 Kbyte L2",
                "45 nm","CMOS",
                "IMG PowerVR SGX540 GPU","1-core GPU","13-stage pipeline, 64/32-bit Multi-layer AHB/AXI bus, ARM TrustZone..","unknown"});

        // Indexes 7, 8, 12 and 16 hold "unknown" and index 10 holds "N/A"; both are ordinary
        // strings that count toward the 19. A placeholder must be written rather than left out:
        // otherwise every later value shifts one place left, the length becomes 18, and the lookup
        // returns null.
        chipSpecsDB.put("3250", new String[]{"Samsung","Exynos 3 Dual 3250","2014",
                "32 bit","ARMv7","2x ARM Cortex-A7 MPcore","dual-core",
                "unknown",
                "unknown","1 ch","N/A","1000 MHz max","unknown","28 nm","CMOS",
                "ARM Mali-400 GPU","unknown","dual ARM Cortex-A7 Harvard Superscalar processor core, Multi-layer..","unknown"});

        // Index 10 is "400 MHz min" and index 11 is "1400 MHz max". Taking the text before the
        // first space of each gives 400 and 1400, a range 1000 MHz wide.
        chipSpecsDB.put("3470", new String[]{"Samsung","Exynos 3 Quad 3470","2014",
                "32 bit","ARMv7","4x ARM Cortex-A7 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM",
                "unknown","1 ch","400 MHz min","1400 MHz max","unknown","28 nm","CMOS",
                "ARM Mali-400 GPU","unknown","quad ARM Cortex-A7 Harvard Superscalar processor cores, ARM..","unknown"});

        // Spelled out in full even though most positions match the entry above. Arrays are never
        // shared between keys, so editing one entry leaves its neighbours untouched. Here index 2
        // becomes "2015", index 10 "unknown" and index 11 "1300 MHz max".
        chipSpecsDB.put("3475", new String[]{"Samsung","Exynos 3 Quad 3475","2015",
                "32 bit","ARMv7","4x ARM Cortex-A7 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM",
                "unknown","1 ch","unknown","1300 MHz max","unknown","28 nm","CMOS",
                "ARM Mali-T720 GPU","unknown","quad ARM Cortex-A7 Harvard Superscalar processor cores, ARM..","unknown"});

        //Exynos 4
        chipSpecsDB.put("4212", new String[]{"Samsung","Exynos 4 Dual 4212","2012",
                "32 bit","ARMv7","2x ARM Cortex-A9 MPcore","dual-core",
                "LPDDR SDRAM, DDR2 SDRAM, LPDDR2 SDRAM, DDR3 SDRAM",
                "64 bit","1 ch","unknown","1500 MHz max","N/A","32 nm HKMG","CMOS",
                "ARM Mali-400 GPU","4-core GPU","dual ARM Cortex-A9 Harvard Superscalar processor core, 8-stage..","unknown"});

        // Compared with key "4212" above, index 5 changes from "2x" to "4x", index 6 from
        // "dual-core" to "quad-core", and index 8 from "64 bit" to "32 bit". Each is independent
        // text, so keeping related values consistent is up to whoever edits the literal.
        chipSpecsDB.put("4412", new String[]{"Samsung","Exynos 4 Quad 4412","2012",
                "32 bit","ARMv7","4x ARM Cortex-A9 MPcore","quad-core",
                "LPDDR SDRAM, DDR2 SDRAM, LPDDR2 SDRAM, DDR3 SDRAM",
                "32 bit","1 ch","200 MHz min","1600 MHz max","N/A",
                "32 nm HKMG","CMOS","ARM Mali-400 GPU","unknown","quad ARM Cortex-A9 Harvard Superscalar processor core, 64/32-bit..","unknown"});

        // Index 16 holds a core count and a clock in one string, "4-core GPU, 533 MHz"; splitting
        // it on ", " gives "4-core GPU" and "533 MHz".
        chipSpecsDB.put("4415", new String[]{"Samsung","Exynos 4 Quad 4415","2014",
                "32 bit","ARMv7","4x ARM Cortex-A9 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM",
                "32 bit","1 ch","unknown","1500 MHz max","N/A","28nm HKMG","CMOS",
                "ARM Mali-400 GPU","4-core GPU, 533 MHz","quad ARM Cortex-A9 Harvard Superscalar processor core, 64/32-bit..","unknown"});

        //Exynos 5
        chipSpecsDB.put("5210", new String[]{"Samsung","Exynos 5 Quad 5210","2013",
                "32 bit","ARMv7","2x ARM Cortex-A15 MPcore + 2x ARM Cortex-A7 MPcore","quad-core",
                "DDR2 SDRAM, LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "unknown","1 ch","unknown","1600 MHz max","N/A","28nm","CMOS",
                "unknown","unknown","dual ARM Cortex-A15 Harvard Superscalar processor cores +..","unknown"});

        // First entry in the table with "2 ch" at index 9. Wherever a channel count is known it
        // follows the form "<n> ch", so the number is the text before the space.
        chipSpecsDB.put("5250", new String[]{"Samsung","Exynos 5 Dual 5250","2012",
                "32 bit","ARMv7","2x ARM Cortex-A15 MPcore","dual-core",
                "LPDDR2 SDRAM, DDR3 SDRAM, LPDDR3 SDRAM",
                "32 bit","2 ch","unknown","1700 MHz max","N/A","32nm HKMG","CMOS",
                "ARM Mali-T604 GPU","4-core GPU, 533 MHz","dual ARM Cortex-A15 Harvard Superscalar processor core, 64/32-bit..","unknown"});

        // Index 5 joins two core groups with " + ": 2 plus 4 cores gives 6, matching "hexa-core"
        // at index 6. Like many others, the description at index 17 ends in "..", so it holds a
        // shortened text.
        chipSpecsDB.put("5260", new String[]{"Samsung","Exynos 5 Hexa 5260","2013",
                "32 bit","ARMv7","2x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","hexa-core",
                "DDR2 SDRAM, LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "32 bit","2 ch","500 MHz min","1700 MHz max","N/A","28nm HKMG","CMOS",
                "ARM Mali-T624 GPU","4-core GPU, 533 MHz","dual 1.7 GHz (max) ARM Cortex-A15 Harvard Superscalar..","unknown"});

        // Same core layout as keys "5420" and "5422" below: 4 plus 4 cores gives the "octa-core"
        // label. These entries differ mainly in the channel count at index 9, the max clock at
        // index 11 and the GPU text at indexes 15 and 16.
        chipSpecsDB.put("5410", new String[]{"Samsung","Exynos 5 Octa 5410","2013",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","octa-core",
                "DDR2 SDRAM, LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "32 bit","1 ch","unknown","1600 MHz max","N/A","28nm HKMG","CMOS",
                "IMG PowerVR SGX544 GPU","3-core GPU, 533 MHz","Quad 1.6 GHz (max) ARM Cortex-A15 Harvard Superscalar..","unknown"});

        // Worked lookup: findSpecs("5420") returns this array. Index 9 is "2 ch", index 10
        // "unknown", index 11 "1900 MHz max" and index 16 "6-core GPU, 533 MHz".
        chipSpecsDB.put("5420", new String[]{"Samsung","Exynos 5 Octa 5420","2013",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","octa-core",
                "DDR2 SDRAM, LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "32 bit","2 ch","unknown","1900 MHz max","N/A","28nm HKMG","CMOS",
                "ARM Mali-T628 GPU","6-core GPU, 533 MHz","Quad 1.8 GHz (max) ARM Cortex-A15 Harvard Superscalar..","unknown"});

        // Index 11, "2100 MHz max", and the "2.1 GHz (max)" in the description state the same
        // clock in two units, since 2100 MHz is 2.1 GHz. The two strings are stored separately, so
        // an edit to one does not reach the other.
        chipSpecsDB.put("5422", new String[]{"Samsung","Exynos 5 Octa 5422","2014",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","octa-core",
                "DDR2 SDRAM, LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "32 bit","2 ch","unknown","2100 MHz max","N/A","28nm HKMG","CMOS",
                "ARM Mali-T628 GPU","6-core GPU, 533 MHz","Quad 2.1 GHz (max) ARM Cortex-A15 Harvard Superscalar..","unknown"});

        // Index 12 holds "2048 Kbyte L2", which is 2 Mbyte, while the entry above holds "N/A" at
        // that position.
        chipSpecsDB.put("5430", new String[]{"Samsung","Exynos 5 Octa 5430","2014",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","octa-core",
                "DDR2 SDRAM, LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "32 bit","2 ch","unknown","1800 MHz max","2048 Kbyte L2","20nm HKMG","CMOS",
                "ARM Mali-T628 GPU","6-core GPU, 600 MHz","Quad 1.8 GHz (max) ARM Cortex-A15 Harvard Superscalar..","unknown"});

        // This literal spans six source lines, and positions are set only by commas, so line
        // breaks can move freely. Java does not join two adjacent string literals, so a missing
        // comma fails to compile. A deleted value, by contrast, compiles, shifts the rest, and
        // makes the length check return null.
        chipSpecsDB.put("5433", new String[]{"Samsung","Exynos 5 Octa 5433","2014",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","octa-core",
                "DDR2 SDRAM, LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "32 bit","2 ch","400 MHz min","1900 MHz max",
                "2048 Kbyte L2","20nm HKMG","CMOS","ARM Mali-T760 GPU","6-core GPU, 700 MHz",
                "Quad 1.9 GHz ARM Cortex-A57 Harvard Superscalar processor..","unknown"});

        // Index 10 is "1500 MHz min" and index 11 is "2000 MHz max", a span of 500 MHz between the
        // two clocks.
        chipSpecsDB.put("5440", new String[]{"Samsung","Exynos 5 Quad 5440","2013",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore","quad-core",
                "DDR2 SDRAM, LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "32 bit","1 ch","1500 MHz min","2000 MHz max","unknown","28nm HKMG","CMOS",
                "ARM Mali-T604 GPU","unknown","Quad ARM Cortex-A15 Harvard Superscalar processor core, 64/32-bit..","unknown"});

        // Index 5 lists 4 plus 4 cores, matching "octa-core". The clock range at indexes 10 and 11
        // runs from 1300 to 2000 MHz, a 700 MHz span.
        chipSpecsDB.put("5800", new String[]{"Samsung","Exynos 5 Octa 5800","2014",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","octa-core",
                "DDR2 SDRAM, LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "32 bit","2 ch","1300 MHz min","2000 MHz max","unknown","28nm HKMG",
                "CMOS","ARM Mali-T628 GPU","6-core GPU","Quad 2 GHz (max) ARM Cortex-A15 Harvard Superscalar..","unknown"});

        //Exynos 7
        chipSpecsDB.put("7270", new String[]{"Samsung","Exynos 7 Dual 7270","2016",
                "64 bit","ARMv8-A (A32, A64)","2x ARM Cortex-A53 MPcore","dual-core",
                "LPDDR3 SDRAM","32 bit","1 ch","unknown","unknown",
                "unknown","14nm","CMOS","ARM Mali-T720 GPU","unknown","Dual ARM Cortex-A53 Harvard Superscalar processor cores processor..","Yes"});

        // Index 18 is "Yes". The clock range at indexes 10 and 11 runs from 400 to 2100 MHz, and
        // index 12 gives "2048 Kbyte L2".
        chipSpecsDB.put("7420", new String[]{"Samsung","Exynos 7 Octa 7420","2015",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM, LPDDR4 SDRAM",
                "32 bit","1 ch","400 MHz min","2100 MHz max","2048 Kbyte L2","14nm LPE",
                "CMOS","ARM Mali-T760 GPU","8-core GPU, 772 MHz","Quad 2.1 GHz ARM Cortex-A57 Harvard Superscalar processor..","Yes"});

        // Same core layout as key "7420" above, but indexes 10, 11 and 12 are all "unknown". The
        // length check counts these placeholders as values like any other.
        chipSpecsDB.put("7422", new String[]{"Samsung","Exynos 7 Octa 7422","2015",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR4 SDRAM","32 bit","1 ch","unknown","unknown","unknown","14nm LPE",
                "CMOS","ARM Mali-T760 GPU","8-core GPU, 772 MHz","Quad ARM Cortex-A57 Harvard Superscalar processor cores+ Quad..","Yes"});

        // Index 11, "1380 MHz max", agrees with the "1.38 GHz" in the description: 1380 divided by
        // 1000 is 1.38.
        chipSpecsDB.put("7570", new String[]{"Samsung","Exynos 7 Quad 7570","2016",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A53 MPcore","quad-core",
                "LPDDR3 SDRAM","32 bit","1 ch","unknown","1380 MHz max","unknown","14nm LPP","CMOS",
                "ARM Mali-T720 GPU","2-core GPU","Quad 1.38 GHz ARM Cortex-A53 Harvard Superscalar processor..","Yes"});

        // Index 18 is "unknown" here, while the entries put just before and after hold "Yes". The
        // lookup passes this text through unchanged.
        chipSpecsDB.put("7578", new String[]{"Samsung","Exynos 7 Quad 7578","2016",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A53 MPcore","quad-core",
                "DDR3L SDRAM, LPDDR3 SDRAM","32 bit","1 ch","unknown","1500 MHz max",
                "unknown","28nm","CMOS","ARM Mali-T720 GPU","2-core GPU","Quad 1.5 GHz ARM Cortex-A53 Harvard Superscalar processor..","unknown"});

        // Index 5 lists a single group of 8 cores with no " + " part, so splitting it on " + "
        // yields one piece.
        chipSpecsDB.put("7580", new String[]{"Samsung","Exynos 7 Octa 7580","2015",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A57 MPcore","octa-core",
                "DDR3L SDRAM, LPDDR3 SDRAM","32 bit","1 ch","unknown","unknown",
                "unknown","28nm HKMG","CMOS","ARM Mali-T720 GPU","2-core GPU, 668 MHz","Quad 1.6 GHz ARM Cortex-A53 Harvard Superscalar processor..","Yes"});

        // One group of 8 cores matches "octa-core". The clock range runs from 400 to 1590 MHz, and
        // index 16, "1-core GPU, 700 MHz", pairs a count of 1 with a clock.
        chipSpecsDB.put("7870", new String[]{"Samsung","Exynos 7 Octa 7870","2016",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM","32 bit","1 ch","400 MHz min","1590 MHz max","unknown",
                "14nm LPP","CMOS","ARM Mali-T830 GPU","1-core GPU, 700 MHz","Quad 1.6 GHz ARM Cortex-A53 Harvard Superscalar processor..","Yes"});

        // Index 5 gives 2 plus 4 cores, matching "hexa-core". Indexes 8, 9 and 10 are all
        // "unknown", while index 11 holds "2000 MHz max".
        chipSpecsDB.put("7872", new String[]{"Samsung","Exynos 5 Hexa 7872","2018",
                "64 bit","ARMv8-A (A32, A64)","2x ARM Cortex-A73 MPcore + 4x ARM Cortex-A53 MPcore","hexa-core","LPDDR3 SDRAM",
                "unknown","unknown","unknown","2000 MHz max",
                "unknown","14nm LPP","CMOS","ARM Mail-G71 GPU","2-core GPU",
                "Dual 2 GHz ARM Cortex-A73 Harvard Superscalar processor..","Yes"});

        // 4 plus 4 cores gives "octa-core". Index 16 is "3-core GPU, 950 MHz", and index 11 is
        // "1870 MHz max", which the description rounds to "1.9 GHz".
        chipSpecsDB.put("7880", new String[]{"Samsung","Exynos 7 Octa 7880","2017",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A72 MPcore + 4x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR4 SDRAM","32 bit","2 ch","unknown","1870 MHz max",
                "unknown","14nm LPP","CMOS","ARM Mali-T830 GPU","3-core GPU, 950 MHz",
                "Quad 1.9 GHz ARM Cortex-A72 Harvard Superscalar processor..","Yes"});

        // Index 7 carries a memory clock after the comma, "..., 1600 MHz". Such a clock has no
        // position of its own in the 19-field layout and only appears inside the memory text.
        chipSpecsDB.put("7885", new String[]{"Samsung","Exynos 7 Octa 7885","2018",
                "64 bit","ARMv8-A (A32, A64)","2x ARM Cortex-A73 MPcore + 6x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR4 SDRAM, 1600 MHz","32 bit","2 ch","unknown","2100 MHz max",
                "unknown","14nm","CMOS","ARM Mail-G71 GPU","unknown","Dual 2.1 GHz ARM Cortex-A73 Harvard Superscalar processor..","Yes"});

        //Exynos 8
        chipSpecsDB.put("8870", new String[]{"Samsung","Exynos 8 Octa 8870","2016",
                "64 bit","ARMv8-A (A32, A64)","4x Samsung Exynos M1 + 4x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM, LPDDR4 SDRAM",
                "32 bit","1 ch","unknown","1900 MHz max","unknown","14nm","CMOS",
                "unknown","unknown","Quad Samsung Exynos M1 (Mongoose) Harvard Superscalar processor..","Yes"});

        // Index 16 is "12-core GPU, 650 MHz" and index 11 is "2600 MHz max"; index 9 holds "2 ch".
        chipSpecsDB.put("8890", new String[]{"Samsung","Exynos 8 Octa 8890","2016",
                "64 bit","ARMv8-A (A32, A64)","4x Samsung Exynos M1 + 4x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR2 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM, LPDDR4 SDRAM",
                "32 bit","2 ch","unknown","2600 MHz max","unknown","14nm LPP",
                "CMOS","ARM Mali-T880 GPU","12-core GPU, 650 MHz",
                "Quad 2.29 GHz Samsung Exynos M1 (Mongoose) Harvard..","Yes"});

        // Keys "8895" and "8895M" (next put) map to arrays with identical content, so a lookup
        // with either spelling returns the same values, each time in a separate array object.
        chipSpecsDB.put("8895", new String[]{"Samsung","Exynos 9 Octa 8895M","2017",
                "64 bit","ARMv8-A (A32, A64)","4x Samsung Exynos M2 + 4x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR4 SDRAM, LPDDR4x SDRAM","unknown","unknown","unknown","2300 MHz max","unknown","10nm","CMOS",
                "ARM Mail-G71 GPU","20-core GPU, 550 MHz","Quad 2.3 GHz Samsung Exynos M2 Harvard Superscalar..","Yes"});

        // Second key for the same content as "8895". Because lookup is exact, each spelling needs
        // its own put; removing one key makes that spelling return null.
        chipSpecsDB.put("8895M", new String[]{"Samsung","Exynos 9 Octa 8895M","2017",
                "64 bit","ARMv8-A (A32, A64)","4x Samsung Exynos M2 + 4x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR4 SDRAM, LPDDR4x SDRAM","unknown","unknown","unknown","2300 MHz max","unknown","10nm",
                "CMOS","ARM Mail-G71 GPU","20-core GPU, 550 MHz","Quad 2.3 GHz Samsung Exynos M2 Harvard Superscalar..","Yes"});

        // Index 8 is "unknown" but index 9 is "2 ch", so a known channel count does not come with
        // a known bus width.
        chipSpecsDB.put("9610", new String[]{"Samsung","Exynos 7 Octa 9610","2018",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A73 MPcore + 4x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR4x SDRAM","unknown","2 ch","unknown","2300 MHz max","unknown","10nm LPP",
                "CMOS","ARM Mali-G72 GPU","3-core GPU","Quad 2.3 GHz ARM Cortex-A73 Harvard Superscalar processor..","Yes"});

        // Index 16, "18-core GPU", holds a count with no clock. Index 5 gives 4 plus 4 cores,
        // matching "octa-core".
        chipSpecsDB.put("9810", new String[]{"Samsung","Exynos 9 Octa 9810","2018",
                "64 bit","ARMv8-A (A32, A64)","4x Samsung Exynos M3 + 4x ARM Cortex-A55 MPcore","octa-core",
                "LPDDR4 SDRAM, LPDDR4x SDRAM","unknown","2 ch","unknown","2300 MHz max","unknown","10nm LPP",
                "CMOS","ARM Mali-G72 GPU","18-core GPU","Quad Samsung Exynos M3 Harvard Superscalar processor..","Yes"});

        //Qualcomm Snapdragon
        //Snapdragon Wear
        chipSpecsDB.put("MSM8909w", new String[]{"Qualcomm","Snapdragon Wear 2100 MSM8909w","2016",
                "32 bit","ARMv7-A","4x ARM Cortex-A7 MPcore","quad-core",
                "LPDDR3 SDRAM","32 bit","1 ch","800 MHz min",
                "1400 MHz max","unknown","28nm","CMOS","Qualcomm Adreno 304 GPU","unknown","Quad ARM Cortex-A7 MPcore Harvard Superscalar core, eMMC..","unknown"});

        // This key ends in a lowercase letter. Lookup is case-sensitive, so the same key with that
        // letter in uppercase would not match.
        chipSpecsDB.put("APQ8009w", new String[]{"Qualcomm","Snapdragon Wear 2100 APQ8009w","2016",
                "32 bit","ARMv7-A","4x ARM Cortex-A7 MPcore","quad-core",
                "LPDDR3 SDRAM","32 bit","1 ch","800 MHz min","1300 MHz max","unknown",
                "28nm","CMOS","Qualcomm Adreno 304 GPU","unknown",
                "Quad ARM Cortex-A7 MPcore Harvard Superscalar core, 400..","unknown"});

        //Snapdragon 200
        chipSpecsDB.put("MSM8612", new String[]{"Qualcomm","Snapdragon 200 MSM8612","2013",
                "32 bit","ARMv7-A","4x ARM Cortex-A7","quad-core",
                "LPDDR SDRAM, LPDDR2 SDRAM 333 MHz","32 bit","1 ch","unknown","1200 MHz max","unknown",
                "45nm LP","CMOS","Qualcomm Adreno 302 GPU","unknown, 400 MHz","4x ARM Cortex-A7 processor cores, Embedded 384 MHz..","unknown"});

        // Index 16, "unknown, 400 MHz", records a clock while the core count stays unknown, both
        // inside one string. Index 5, "2x ...", matches "dual-core".
        chipSpecsDB.put("MSM8610", new String[]{"Qualcomm","Snapdragon 200 MSM8610","2013",
                "32 bit","ARMv7-A","2x ARM Cortex-A7","dual-core",
                "LPDDR SDRAM, LPDDR2 SDRAM","32 bit","1 ch","unknown","1200 MHz max","unknown",
                "45nm LP","CMOS","Qualcomm Adreno 302 GPU","unknown, 400 MHz","2x ARM Cortex-A7 processor cores, Embedded 384 MHz..","unknown"});

        // Besides the model text, differs from the entry above only at index 5 ("4x" against
        // "2x"), index 6 and the description at index 17; every other position repeats the same
        // text.
        chipSpecsDB.put("MSM8212", new String[]{"Qualcomm","Snapdragon 200 MSM8212","2013",
                "32 bit","ARMv7-A","4x ARM Cortex-A7","quad-core",
                "LPDDR SDRAM, LPDDR2 SDRAM","32 bit","1 ch","unknown","1200 MHz max","unknown",
                "45nm LP","CMOS","Qualcomm Adreno 302 GPU","unknown, 400 MHz","4x ARM Cortex-A7 processor cores, Embedded 384 MHz..","unknown"});

        //Snapdragon 205 - 212

        chipSpecsDB.put("MSM8905", new String[]{"Qualcomm","Snapdragon 205 MSM8905","2017",
                "32 bit","ARMv7-A","2x ARM Cortex-A7 MPcore","dual-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM 384MHz","32 bit","1 ch","unknown","1100 MHz max","unknown","28nm LP","CMOS",
                "Qualcomm Adreno 304 GPU","unknown","2x ARM Cortex-A7 processor cores, Hexagon QDSP6, CDMA..","unknown"});

        // Index 7 here appends a clock without a comma, "... SDRAM 400MHz". Splitting index 7 on
        // ", " therefore leaves the clock attached to the last memory kind, and both forms occur
        // across entries.
        chipSpecsDB.put("MSM8208", new String[]{"Qualcomm","Snapdragon 208 MSM8208","2014",
                "32 bit","ARMv7-A","2x ARM Cortex-A7 MPcore","dual-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM 400MHz","32 bit","1 ch","unknown","1100 MHz max","unknown","28nm LP","CMOS",
                "Qualcomm Adreno 304 GPU","unknown","dual ARM Cortex-A7 processor cores, Hexagon QDSP6, eMCC..","unknown"});

        // Same memory pattern, ending in "533MHz" with no space before the unit, whereas indexes
        // 10 and 11 always put a space before "MHz".
        chipSpecsDB.put("MSM8209", new String[]{"Qualcomm","Snapdragon 210 MSM8209","2014",
                "32 bit","ARMv7-A","4x ARM Cortex-A7","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM 533MHz","32 bit","1 ch","unknown","1100 MHz max","unknown","28nm LP","CMOS",
                "Qualcomm Adreno 304 GPU","unknown, 400 MHz","4x ARM Cortex-A7 processor cores, Hexagon QDSP6, CDMA..","unknown"});

        // From index 2 onward, shares every value with the entry above except index 5. Each key
        // still gets its own array literal.
        chipSpecsDB.put("MSM8909", new String[]{"Qualcomm","Snapdragon 210 MSM8909","2014",
                "32 bit","ARMv7-A","4x ARM Cortex-A7 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM 533MHz","32 bit","1 ch","unknown","1100 MHz max","unknown","28nm LP","CMOS",
                "Qualcomm Adreno 304 GPU","unknown, 400 MHz","4x ARM Cortex-A7 processor cores, Hexagon QDSP6, CDMA..","unknown"});

        // This key carries a "v2" suffix with no space, while the " v3" keys below use a space.
        // Lookup needs the exact form in each case.
        chipSpecsDB.put("MSM8909v2", new String[]{"Qualcomm","Snapdragon 212 MSM8909v2","2015",
                "32 bit","ARMv7-A","4x ARM Cortex-A7 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM 533MHz","32 bit","1 ch","unknown","1300 MHz max","unknown","28nm LP","CMOS",
                "Qualcomm Adreno 304 GPU","unknown, 409 MHz","4x ARM Cortex-A7 processor cores, Hexagon QDSP6, CDMA..","unknown"});

        // Index 16 is plain "unknown" here, while the entry above has "unknown, 409 MHz". Callers
        // get whichever form the literal holds.
        chipSpecsDB.put("APQ8009", new String[]{"Qualcomm","Snapdragon 212 APQ8009","2015",
                "32 bit","ARMv7-A","4x ARM Cortex-A7 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM 533MHz","32 bit","1 ch","unknown","1300 MHz max","unknown","28nm LP","CMOS",
                "Qualcomm Adreno 304 GPU","unknown","4x ARM Cortex-A7 processor cores, Hexagon QDSP6, 533..","unknown"});

        // Index 12, "1024 Kbyte L2", is 1 Mbyte; index 11 is "1600 MHz max" and index 18 is "Yes".
        chipSpecsDB.put("APQ8028", new String[]{"Qualcomm","Snapdragon 400 APQ8028","2013",
                "32 bit","ARMv7","4x ARM Cortex-A7 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM 800MHz","32 bit","1 ch","unknown","1600 MHz max","1024 Kbyte L2",
                "28nm LP","CMOS","Qualcomm Adreno 305 GPU","unknown","quad ARM Cortex-A7 MPcore Harvard Superscalar core, 800..","Yes"});

        // Same core layout as the entry above, with index 11 lowered to "1200 MHz max": 1600 minus
        // 1200 is 400 MHz between the two entries.
        chipSpecsDB.put("APQ8026", new String[]{"Qualcomm","Snapdragon 400 APQ8026","2014",
                "32 bit","ARMv7","4x ARM Cortex-A7 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM","32 bit","1 ch","unknown","1200 MHz max","1024 Kbyte L2","28nm LP","CMOS",
                "Qualcomm Adreno 304 GPU","unknown","Quad ARM Cortex-A7 MPcore Harvard Superscalar core, LP-DDR2..","Yes"});

        //Snapdragon 410/412
        chipSpecsDB.put("MSM8216", new String[]{"Qualcomm","Snapdragon 410 MSM8216","2014",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A53 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM","unknown","1 ch","unknown","1400 MHz max",
                "unknown","28nm LP","CMOS","Qualcomm Adreno 306 GPU, 400 Mhz",
                "unknown","quad 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // Index 15 ends in ", 400 Mhz" with a lowercase "h", unlike " MHz" elsewhere, so a
        // case-sensitive search for "MHz" misses this clock.
        chipSpecsDB.put("APQ8016", new String[]{"Qualcomm","Snapdragon 410 APQ8016","2014",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A53 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM","unknown","1 ch","unknown","1200 MHz max",
                "unknown","28nm LP","CMOS","Qualcomm Adreno 306 GPU, 400 Mhz",
                "unknown","quad 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // Index 7 ("..., 600 MHz") and index 15 ("..., 450 Mhz") both carry clocks, while index 16
        // stays "unknown".
        chipSpecsDB.put("MSM8916", new String[]{"Qualcomm","Snapdragon 410 MSM8916","2015",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A53 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM, 600 MHz","32 bit","1 ch","unknown","1400 MHz max",
                "unknown","28nm LP","CMOS","Qualcomm Adreno 306 GPU, 450 Mhz",
                "unknown","quad 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // Matches the entry above except for index 1, index 15 (which has no clock here) and the
        // key's "v2" suffix.
        chipSpecsDB.put("MSM8916v2", new String[]{"Qualcomm","Snapdragon 412 MSM8916v2","2015",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A53 MPcore","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM, 600 MHz","32 bit","1 ch","unknown","1400 MHz max",
                "unknown","28nm LP","CMOS","Qualcomm Adreno 306 GPU","unknown",
                "quad 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        //MSM89XX

        chipSpecsDB.put("MSM8929", new String[]{"Qualcomm","Snapdragon 415 MSM8929","2015",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM","32 bit","1 ch","unknown","1600 MHz max",
                "unknown","28nm LP","CMOS","Qualcomm Adreno 306 GPU","unknown","octa 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        //Snapdragon 425 - 430
        chipSpecsDB.put("MSM8917", new String[]{"Qualcomm","Snapdragon 425 MSM8917","2016",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A53 MPcore","quad-core",
                "LPDDR3 SDRAM, 667 MHz","32 bit","1 ch","unknown","1400 MHz max",
                "unknown","28nm LP","CMOS","Qualcomm Adreno 308 GPU, 500 MHz",
                "unknown","quad 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // Matches the entry put just before it except for indexes 1 and 2, where the year moves
        // from "2016" to "2017".
        chipSpecsDB.put("MSM8920", new String[]{"Qualcomm","Snapdragon 427 MSM8920","2017",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A53 MPcore","quad-core",
                "LPDDR3 SDRAM, 667 MHz","32 bit","1 ch","unknown","1400 MHz max",
                "unknown","28nm LP","CMOS","Qualcomm Adreno 308 GPU, 500 MHz",
                "unknown","quad 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // Index 5, "8x ...", gives 8 cores and matches "octa-core"; index 7 ends in ", 800 MHz".
        chipSpecsDB.put("MSM8937", new String[]{"Qualcomm","Snapdragon 430 MSM8937","2016",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, 800 MHz","32 bit","1 ch","unknown","1400 MHz max",
                "unknown","28nm LP","CMOS","Qualcomm Adreno 505 GPU",
                "unknown","quad 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        //MSM89XX
        chipSpecsDB.put("MSM8940", new String[]{"Qualcomm","Snapdragon 435 MSM8940","2016",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, 800 MHz","32 bit","1 ch","unknown","1400 MHz max",
                "unknown","28nm LP","CMOS","Qualcomm Adreno 505 GPU",
                "unknown","quad 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // Index 7 ends in ", 933 MHz", index 11 is "1800 MHz max", and index 13 adds a suffix
        // after the size, "14nm LPP".
        chipSpecsDB.put("SDM450", new String[]{"Qualcomm","Snapdragon 450 SDM450","2017",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, 933 MHz","32 bit","1 ch","unknown","1800 MHz max",
                "unknown","14nm LPP","CMOS","Qualcomm Adreno 506 GPU",
                "unknown","quad 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        //Snapdragon 602A - 618
        chipSpecsDB.put("APQ8064-AU", new String[]{"Qualcomm","Snapdragon 602A APQ8064-AU","2014",
                "32 bit","ARMv7","4x Qualcomm Krait 300","quad-core",
                "LPDDR3 SDRAM","32 bit","2 ch","unknown","1500 MHz max",
                "2048 Kbyte L2","28nm LP","CMOS","Qualcomm Adreno 320 GPU",
                "unknown","4x Qualcomm Krait 300 Harvard Superscalar processor core..","Yes"});

        // Index 5 gives 4 cores and matches "quad-core"; index 11 is "1700 MHz max".
        chipSpecsDB.put("MSM8936", new String[]{"Qualcomm","Snapdragon 610 MSM8936","2014",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A53 MPcore","quad-core",
                "LPDDR3 SDRAM, 800 MHz","32 bit","1 ch","unknown","1700 MHz max",
                "unknown","28nm LP","CMOS","Qualcomm Adreno 405 GPU",
                "unknown","quad 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // Compared with the next entry, index 11 here is "1500 MHz max" against "1700 MHz max",
        // 200 MHz lower, and index 15 carries no clock.
        chipSpecsDB.put("MSM8239", new String[]{"Qualcomm","Snapdragon 615 MSM8239","2014",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, 800 MHz","32 bit","1 ch","unknown","1500 MHz max",
                "unknown","28nm","CMOS","Qualcomm Adreno 405 GPU",
                "unknown","octa 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // Index 15 ends in ", 550 MHz", one of the entries that places the GPU clock at index 15
        // rather than 16.
        chipSpecsDB.put("MSM8939", new String[]{"Qualcomm","Snapdragon 615 MSM8939","2014",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, 800 MHz","32 bit","1 ch","unknown","1700 MHz max",
                "unknown","28nm","CMOS","Qualcomm Adreno 405 GPU, 550 MHz",
                "unknown","octa 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        chipSpecsDB.put("MSM8939v2", new String[]{"Qualcomm","Snapdragon 616 MSM8939v2","2015",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, 800 MHz","32 bit","1 ch","unknown","1700 MHz max",
                "unknown","28nm","CMOS","Qualcomm Adreno 405 GPU",
                "unknown","octa 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        chipSpecsDB.put("MSM8952", new String[]{"Qualcomm","Snapdragon 617 MSM8952","2015",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, 800 MHz","32 bit","1 ch","unknown","1500 MHz max",
                "unknown","28nm","CMOS","Qualcomm Adreno 405 GPU",
                "unknown","octa 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // Index 5 joins 2 and 4 cores for a total of 6, matching "hexa-core". Index 12, "1024
        // Kbyte L2", is 1 Mbyte.
        chipSpecsDB.put("MSM8956", new String[]{"Qualcomm","Snapdragon 618/650 MSM8956","2015",
                "64 bit","ARMv8 (A32, A64)","2x Qualcomm Maia + 4x ARM Cortex A53","hexa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","1800 MHz max","1024 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 510 GPU","unknown",
                "dual 64-bit Qualcomm Maia Harvard Superscalar cores..","Yes"});

        //Snapdragon 620 - 626

        chipSpecsDB.put("APQ8076", new String[]{"Qualcomm","Snapdragon 620/652 APQ8076","2016",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A72 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","1800 MHz max","1024 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 510 GPU","unknown",
                "quad 64-bit ARM Cortex A72 Harvard Superscalar..","Yes"});

        // Same values as the key put just above, except index 1 and index 2 ("2015" here, "2016"
        // above).
        chipSpecsDB.put("MSM8976", new String[]{"Qualcomm","Snapdragon 620/652 MSM8976","2015",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A72 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","1800 MHz max","1024 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 510 GPU","unknown",
                "quad 64-bit ARM Cortex A72 Harvard Superscalar..","Yes"});

        // Index 11 is "2020 MHz max", while the next entry has "2210 MHz max", 190 MHz higher.
        // Their index 15 clocks are 550 and 650 MHz.
        chipSpecsDB.put("MSM8953", new String[]{"Qualcomm","Snapdragon 625 MSM8953","2016",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","1 ch","unknown","2020 MHz max","unknown","14nm",
                "CMOS","Qualcomm Adreno 506 GPU, 550 MHz",
                "unknown","octa 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // This key contains a space before its suffix, so the lookup string must include that
        // space exactly.
        chipSpecsDB.put("MSM8953 Pro", new String[]{"Qualcomm","Snapdragon 626 MSM8953 Pro","2016",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","1 ch","unknown","2210 MHz max","unknown","14nm",
                "CMOS","Qualcomm Adreno 506 GPU, 650 MHz",
                "unknown","octa 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        //SDM630
        chipSpecsDB.put("SDM630", new String[]{"Qualcomm","Snapdragon 630 SDM630","2017",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR4x SDRAM, 1333 MHz",
                "16 bit","2 ch","unknown","2210 MHz max","unknown","14nm",
                "CMOS","Qualcomm Adreno 508 GPU","unknown",
                "octa 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        // Index 5, "8x ...", matches "octa-core"; index 7 ends in ", 1333 MHz".
        chipSpecsDB.put("SDM636", new String[]{"Qualcomm","Snapdragon 636 SDM636","2017",
                "64 bit","ARMv8 (A32, A64)","8x Qualcomm Kyro 260","octa-core","LPDDR4x SDRAM, 1333 MHz",
                "32 bit","2 ch","unknown","1800 MHz max","unknown","14nm",
                "CMOS","Qualcomm Adreno 509 GPU","unknown",
                "octa Qualcomm Kyro Harvard Superscalar cores, Hexagon 680..","Yes"});
        //MSM89

        chipSpecsDB.put("MSM8976 Pro", new String[]{"Qualcomm","Snapdragon 653 MSM8976SG/Pro","2016",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A72 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","1950 MHz max","1024 Kbyte L2",
                "14nm","CMOS","Qualcomm Adreno 510 GPU, 621 MHz","unknown",
                "quad 64-bit ARM Cortex A72 Harvard Superscalar..","Yes"});

        // Pairs with the key put just above, which holds identical content. The model text at
        // index 1 names both spellings, separated by "/".
        chipSpecsDB.put("MSM8976SG", new String[]{"Qualcomm","Snapdragon 653 MSM8976SG/Pro","2016",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A72 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","1950 MHz max","1024 Kbyte L2",
                "14nm","CMOS","Qualcomm Adreno 510 GPU, 621 MHz","unknown",
                "quad 64-bit ARM Cortex A72 Harvard Superscalar..","Yes"});


        //SDM660

        chipSpecsDB.put("SDM660", new String[]{"Qualcomm","Snapdragon 660 SDM660","2017",
                "64 bit","ARMv8 (A32, A64)","8x Qualcomm Kyro 260","octa-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","unknown","2200 MHz max","1024 Kbyte L2",
                "14nm","CMOS","Qualcomm Adreno 512 GPU, 650 MHz","unknown",
                "octa Qualcomm Kyro Harvard Superscalar cores, Hexagon 680..","Yes"});
        //Snapdragon 800

        chipSpecsDB.put("MSM8674AB", new String[]{"Qualcomm","Snapdragon 800 MSM8674AB v2","2013",
                "32 bit","ARMv7","4x Qualcomm Krait 400","quad-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","2265 MHz max","2048 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 330 GPU, 550 MHz","unknown",
                "4x Qualcomm Krait 400 Harvard Superscalar processor core..","Yes"});

        // Same values as the key put just above, except the model text at index 1. Index 11 is
        // "2265 MHz max", that is 2.265 GHz.
        chipSpecsDB.put("MSM8274AB", new String[]{"Qualcomm","Snapdragon 800 MSM8274AB v2","2013",
                "32 bit","ARMv7","4x Qualcomm Krait 400","quad-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","2265 MHz max","2048 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 330 GPU, 550 MHz","unknown",
                "4x Qualcomm Krait 400 Harvard Superscalar processor core..","Yes"});

        //APQ8074

        chipSpecsDB.put("APQ8074AC", new String[]{"Qualcomm","Snapdragon 801 APQ8074AC v3","2014",
                "32 bit","ARMv7","4x Qualcomm Krait 400","quad-core","LPDDR3 SDRAM",
                "32 bit","2 ch","unknown","2457 MHz max","2048 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 330 GPU, 578 MHz","unknown",
                "4x Qualcomm Krait 400 Harvard Superscalar processor core..","Yes"});

        // This key is the previous key plus " v3". Both exist because lookup compares the whole
        // string, and both carry the same model text at index 1.
        chipSpecsDB.put("APQ8074AC v3", new String[]{"Qualcomm","Snapdragon 801 APQ8074AC v3","2014",
                "32 bit","ARMv7","4x Qualcomm Krait 400","quad-core","LPDDR3 SDRAM",
                "32 bit","2 ch","unknown","2457 MHz max","2048 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 330 GPU, 578 MHz","unknown",
                "4x Qualcomm Krait 400 Harvard Superscalar processor core..","Yes"});

        //MSM8974
        chipSpecsDB.put("MSM8974AA v3", new String[]{"Qualcomm","Snapdragon 801 MSM8974AA v3","2014",
                "32 bit","ARMv7","4x Qualcomm Krait 400","quad-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","unknown","2265 MHz max","2048 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 330 GPU, 578 MHz","unknown",
                "4x Qualcomm Krait 400 Harvard Superscalar processor core..","Yes"});

        // Another alias pair: the key put above ends in " v3" and this one has no suffix. Index 11
        // is "2265 MHz max" in both.
        chipSpecsDB.put("MSM8974AA", new String[]{"Qualcomm","Snapdragon 801 MSM8974AA v3","2014",
                "32 bit","ARMv7","4x Qualcomm Krait 400","quad-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","unknown","2265 MHz max","2048 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 330 GPU, 578 MHz","unknown",
                "4x Qualcomm Krait 400 Harvard Superscalar processor core..","Yes"});

        //MSM8274

        chipSpecsDB.put("MSM8274AC v3", new String[]{"Qualcomm","Snapdragon 801 MSM8274AC v3","2014",
                "32 bit","ARMv7","4x Qualcomm Krait 400","quad-core","LPDDR3 SDRAM",
                "32 bit","2 ch","unknown","2457 MHz max","2048 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 330 GPU, 578 MHz","unknown",
                "4x Qualcomm Krait 400 Harvard Superscalar processor core..","Yes"});

        // Index 11 is "2457 MHz max" here, against "2265 MHz max" for the key at the previous
        // pair, a difference of 192 MHz.
        chipSpecsDB.put("MSM8274AC", new String[]{"Qualcomm","Snapdragon 801 MSM8274AC v3","2014",
                "32 bit","ARMv7","4x Qualcomm Krait 400","quad-core","LPDDR3 SDRAM",
                "32 bit","2 ch","unknown","2457 MHz max","2048 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 330 GPU, 578 MHz","unknown",
                "4x Qualcomm Krait 400 Harvard Superscalar processor core..","Yes"});

        //APQ8084AB
        chipSpecsDB.put("APQ8084AB", new String[]{"Qualcomm","Snapdragon 805 APQ8084AB Pro","2014",
                "32 bit","ARMv7-A","4x Qualcomm Krait 450","quad-core","LPDDR3 SDRAM, 800 MHz","32 bit","4 ch",
                "unknown","2649 MHz max","2048 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 420 GPU, 500 MHz","unknown",
                "4x Qualcomm Krait 450 Harvard Superscalar processor core..","Yes"});

        // Alias of the key above with " Pro" appended. Index 9 is "4 ch", and index 11 is "2649
        // MHz max".
        chipSpecsDB.put("APQ8084AB Pro", new String[]{"Qualcomm","Snapdragon 805 APQ8084AB Pro","2014",
                "32 bit","ARMv7-A","4x Qualcomm Krait 450","quad-core","LPDDR3 SDRAM, 800 MHz","32 bit","4 ch",
                "unknown","2649 MHz max","2048 Kbyte L2",
                "28nm","CMOS","Qualcomm Adreno 420 GPU, 500 MHz","unknown",
                "4x Qualcomm Krait 450 Harvard Superscalar processor core..","Yes"});

        //Snapdragon 808
        chipSpecsDB.put("APQ8092", new String[]{"Qualcomm","Snapdragon 808 APQ8092","2015",
                "64 bit","ARMv8-A (A32, A64)","2x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","hexa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","1 ch","unknown","unknown","unknown",
                "20nm","CMOS","Qualcomm Adreno 418 GPU","unknown",
                "Hexa-core ARM big.LITTLE architecture, dual 64-bit ARM Cortex-A57..","Yes"});

        // Index 9 is "2 ch" here and "1 ch" in the entry above, while index 11 is "unknown" in
        // both.
        chipSpecsDB.put("MSM8992", new String[]{"Qualcomm","Snapdragon 808 MSM8992","2015",
                "64 bit","ARMv8-A (A32, A64)","2x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","hexa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","unknown","unknown",
                "20nm","CMOS","Qualcomm Adreno 418 GPU, 600 MHz","unknown",
                "Hexa-core ARM big.LITTLE architecture, dual 64-bit ARM Cortex-A57..","Yes"});
        //Snapdragon 810

        chipSpecsDB.put("APQ8094 v2.1", new String[]{"Qualcomm","Snapdragon 810 APQ8094 v2.1","2015",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR4 SDRAM",
                "64 bit","1 ch","200 MHz min","1958 MHz max","4096 Kbyte L2",
                "20nm","CMOS","Qualcomm Adreno 430 GPU","unknown",
                "Octa-core ARM big.LITTLE architecture, quad 64-bit ARM Cortex-A57..","Yes"});

        // Index 10 is "200 MHz min" and index 11 "1958 MHz max", a 1758 MHz span. Index 12, "4096
        // Kbyte L2", is 4 Mbyte.
        chipSpecsDB.put("APQ8094", new String[]{"Qualcomm","Snapdragon 810 APQ8094","2015",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR4 SDRAM",
                "64 bit","1 ch","200 MHz min","1958 MHz max","4096 Kbyte L2","20nm","CMOS",
                "Qualcomm Adreno 430 GPU, 500 MHz","unknown",
                "Octa-core ARM big.LITTLE architecture, quad 64-bit ARM Cortex-A57..","Yes"});

        // Index 7 ends in ", 1600 MHz", and index 8 is "32 bit", where the two entries above hold
        // "64 bit".
        chipSpecsDB.put("MSM8994 v2.1", new String[]{"Qualcomm","Snapdragon 810 MSM8994 v2.1","2015",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR4 SDRAM, 1600 MHz",
                "32 bit","2 ch","200 MHz min","1958 MHz max","4096 Kbyte L2",
                "20nm","CMOS","Qualcomm Adreno 430 GPU","unknown","Octa-core ARM big.LITTLE architecture, quad 64-bit ARM Cortex-A57..","Yes"});

        // This key, with no suffix, maps to the same content as the " v2.0" key on the next put,
        // including the model text at index 1.
        chipSpecsDB.put("MSM8994", new String[]{"Qualcomm","Snapdragon 810 MSM8994 v2.0","2015",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR4 SDRAM, 1600 MHz",
                "32 bit","2 ch","200 MHz min","1958 MHz max","4096 Kbyte L2",
                "20nm","CMOS","Qualcomm Adreno 430 GPU","unknown","Octa-core ARM big.LITTLE architecture, quad 64-bit ARM Cortex-A57..","Yes"});

        // Keys ending in " v2.1" and " v2.0" are separate strings. A request ending in " v2" alone
        // finds neither and returns null.
        chipSpecsDB.put("MSM8994 v2.0", new String[]{"Qualcomm","Snapdragon 810 MSM8994 v2.0","2015",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR4 SDRAM, 1600 MHz",
                "32 bit","2 ch","200 MHz min","1958 MHz max","4096 Kbyte L2",
                "20nm","CMOS","Qualcomm Adreno 430 GPU","unknown","Octa-core ARM big.LITTLE architecture, quad 64-bit ARM Cortex-A57..","Yes"});

        //Snapdragon 820
        chipSpecsDB.put("APQ8096", new String[]{"Qualcomm","Snapdragon 820 APQ8096","2015",
                "64 bit","ARMv8-A (A32, A64)","4x Qualcomm Kyro","quad-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","1593 MHz min","2150 MHz max","1536 Kbyte L2","14nm","CMOS",
                "Qualcomm Adreno 530 GPU, 624 MHz","unknown",
                "dual Qualcomm Kyro Harvard Superscalar cores..","Yes"});

        // Index 11 is "1820 MHz max" against "2150 MHz max" in the next entry, 330 MHz lower. The
        // index 15 clock is 510 MHz here and 624 MHz there.
        chipSpecsDB.put("MSM8996 Lite", new String[]{"Qualcomm","Snapdragon 820 MSM8996 Lite","2015",
                "64 bit","ARMv8-A (A32, A64)","4x Qualcomm Kyro","quad-core","LPDDR4 SDRAM, 1333 MHz",
                "32 bit","2 ch","unknown","1820 MHz max","1536 Kbyte L2","14nm","CMOS",
                "Qualcomm Adreno 530 GPU, 510 MHz","unknown",
                "dual Qualcomm Kyro Harvard Superscalar cores..","Yes"});

        // Index 10 "1593 MHz min" to index 11 "2150 MHz max" is a span of 557 MHz. Index 12, "1536
        // Kbyte L2", is 1.5 Mbyte.
        chipSpecsDB.put("MSM8996", new String[]{"Qualcomm","Snapdragon 820 MSM8996","2015",
                "64 bit","ARMv8-A (A32, A64)","4x Qualcomm Kyro","quad-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","1593 MHz min","2150 MHz max","1536 Kbyte L2","14nm","CMOS",
                "Qualcomm Adreno 530 GPU, 624 MHz","unknown",
                "dual Qualcomm Kyro Harvard Superscalar cores..","Yes"});

        //Snapdragon 821

        chipSpecsDB.put("MSM8996AC", new String[]{"Qualcomm","Snapdragon 821 MSM8996AC Pro","2016",
                "64 bit","ARMv8-A (A32, A64)","4x Qualcomm Kyro 100","quad-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","unknown","2350 MHz max","1536 Kbyte L2","14nm","CMOS",
                "Qualcomm Adreno 530 GPU, 653 MHz","unknown",
                "dual Qualcomm Kyro 100 Harvard Superscalar cores..","Yes"});

        // Alias of the key above with " Pro" appended; both hold "2350 MHz max" at index 11 and a
        // 653 MHz clock at index 15.
        chipSpecsDB.put("MSM8996AC Pro", new String[]{"Qualcomm","Snapdragon 821 MSM8996AC Pro","2016",
                "64 bit","ARMv8-A (A32, A64)","4x Qualcomm Kyro 100","quad-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","unknown","2350 MHz max","1536 Kbyte L2","14nm","CMOS",
                "Qualcomm Adreno 530 GPU, 653 MHz","unknown",
                "dual Qualcomm Kyro 100 Harvard Superscalar cores..","Yes"});

        // Index 11 is "2150 MHz max", 200 MHz below the 2350 of the two entries above, and index
        // 15 has 624 MHz against their 653 MHz.
        chipSpecsDB.put("MSM8996AB", new String[]{"Qualcomm","Snapdragon 821 MSM8996AB Pro","2016",
                "64 bit","ARMv8-A (A32, A64)","4x Qualcomm Kyro 100","quad-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","unknown","2150 MHz max","1536 Kbyte L2","14nm","CMOS",
                "Qualcomm Adreno 530 GPU, 624 MHz","unknown",
                "dual Qualcomm Kyro 100 Harvard Superscalar cores..","Yes"});

        // Alias of the key above with " Pro" appended. The two arrays are spelled out separately,
        // so an edit must be made in both.
        chipSpecsDB.put("MSM8996AB Pro", new String[]{"Qualcomm","Snapdragon 821 MSM8996AB Pro","2016",
                "64 bit","ARMv8-A (A32, A64)","4x Qualcomm Kyro 100","quad-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","unknown","2150 MHz max","1536 Kbyte L2","14nm","CMOS",
                "Qualcomm Adreno 530 GPU, 624 MHz","unknown",
                "dual Qualcomm Kyro 100 Harvard Superscalar cores..","Yes"});

        //Snapdragon 835
        chipSpecsDB.put("MSM8998", new String[]{"Qualcomm","Snapdragon 835 MSM8998","2017",
                "64 bit","ARMv8-A (A32, A64)","8x Qualcomm Kyro 280","octa-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","unknown","2450 MHz max","2048 Kbyte L2",
                "10nm","CMOS","Qualcomm Adreno 540 GPU, 710 MHz","unknown",
                "quad Qualcomm Kyro 280 Harvard Superscalar cores..","Yes"});
        //Snapdragon 625

        chipSpecsDB.put("APQ8053", new String[]{"Qualcomm","Snapdragon 625 APQ8053","2016",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","1 ch","unknown","2020 MHz max","unknown",
                "14nm","CMOS","Qualcomm Adreno 506 GPU","unknown",
                "octa 64-bit ARM Cortex-A53 MPcore Harvard Superscalar core..","Yes"});

        //Snapdragon 845
        chipSpecsDB.put("SDM845", new String[]{"Qualcomm","Snapdragon 845 SDM845","2018",
                "64 bit","ARMv8-A (A32, A64)","8x Qualcomm Kryo 385","octa-core","LPDDR4 SDRAM, 1866 MHz",
                "16 bit","4 ch","unknown","2800 MHz max",
                "1536 Kbyte L2 + 2048 Kbyte L3","10nm","CMOS","Qualcomm Adreno 630 GPU",
                "unknown","quad Qualcomm Kyro 385 Gold Harvard Superscalar cores..","Yes"});

        //################################ HISILICON KIRIN

        //KIRIN 9XX
        chipSpecsDB.put("KIRIN970", new String[]{"HiSilicon","Honor KIRIN970","2017",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A73 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","unknown","2360 MHz max","N/A",
                "10nm","CMOS","ARM Mali-G72 GPU, 767 MHz","12-core GPU","quad ARM Cortex-A73 (up to 2.4 GHz)..","Yes"});

        //KIRIN 659
        chipSpecsDB.put("KIRIN659", new String[]{"HiSilicon","Honor KIRIN659","2017",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM",
                "32 bit","2 ch","480 MHz min","2362 MHz max","unknown",
                "16nm","CMOS","ARM Mali-T830 GPU, 900 MHz","2-core GPU","quad ARM Cortex-A53 (up to 2.36 GHz)..","Yes"});

        //KIRIN 658
        chipSpecsDB.put("KIRIN658", new String[]{"HiSilicon","Honor KIRIN658","2017",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM",
                "32 bit","2 ch","unknown","2100 MHz max","unknown",
                "16nm","CMOS","unknown","2-core GPU","quad ARM Cortex-A53 (up to 2.1 GHz)..","Yes"});

        //KIRIN 655
        chipSpecsDB.put("KIRIN655", new String[]{"HiSilicon","Honor KIRIN655 Hi6250","2016",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","2100 MHz max","unknown",
                "16nm","CMOS","ARM Mali-T830 GPU, 900 MHz","2-core GPU","quad ARM Cortex-A53 (up to 2.1 GHz)..","Yes"});

        // Alias of the key put just before it, which matches this key up to the space. The two
        // keys hold identical arrays.
        chipSpecsDB.put("KIRIN655 Hi6250", new String[]{"HiSilicon","Honor KIRIN655 Hi6250","2016",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","2100 MHz max","unknown",
                "16nm","CMOS","ARM Mali-T830 GPU, 900 MHz","2-core GPU","quad ARM Cortex-A53 (up to 2.1 GHz)..","Yes"});

        //KIRIN 960
        chipSpecsDB.put("KIRIN960", new String[]{"HiSilicon","Honor KIRIN960 Hi3660","2016",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A73 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","unknown","2360 MHz max","N/A",
                "16nm","CMOS","ARM Mail-G71 GPU, 1037 MHz","8-core GPU","quad ARM Cortex-A73 (up to 2.36 GHz)..","Yes"});

        // Same alias pattern, with the longer key put second. Index 15 ends in ", 1037 MHz", a
        // four-digit clock inside the GPU text.
        chipSpecsDB.put("KIRIN960 Hi3660", new String[]{"HiSilicon","Honor KIRIN960 Hi3660","2016",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A73 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR4 SDRAM, 1866 MHz",
                "32 bit","2 ch","unknown","2360 MHz max","N/A",
                "16nm","CMOS","ARM Mail-G71 GPU, 1037 MHz","8-core GPU","quad ARM Cortex-A73 (up to 2.36 GHz)..","Yes"});

        //KIRIN 650
        chipSpecsDB.put("KIRIN650", new String[]{"HiSilicon","Honor KIRIN650","2016",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","2000 MHz max","unknown",
                "16nm","CMOS","ARM Mali-T830 GPU, 900 MHz","2-core GPU","quad ARM Cortex-A53 (up to 2 GHz)..","Yes"});

        //KIRIN 955
        chipSpecsDB.put("KIRIN955", new String[]{"HiSilicon","Honor KIRIN955","2016",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A72 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, LPDDR4 SDRAM, 1333 MHz",
                "32 bit","2 ch","unknown","2520 MHz max","N/A",
                "16nm","CMOS","ARM Mali-T880 GPU, 900 MHz","4-core GPU","quad ARM Cortex-A72 (up to 2.52 GHz)..","Yes"});

        //KIRIN 935
        chipSpecsDB.put("KIRIN935", new String[]{"HiSilicon","Honor KIRIN935","2015",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","unknown","2200 MHz max","N/A",
                "16nm","CMOS","ARM Mali-T628 GPU, 680 MHz","4-core GPU","quad ARM Cortex-A53 (up to 2.2 GHz)..","Yes"});

        //KIRIN 950
        chipSpecsDB.put("KIRIN950", new String[]{"HiSilicon","Honor KIRIN950","2015",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A72 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, LPDDR4 SDRAM, 1333 MHz",
                "32 bit","2 ch","unknown","2300 MHz max","N/A",
                "16nm","CMOS","ARM Mali-T880 GPU, 900 MHz","4-core GPU","quad ARM Cortex-A72 (up to 2.3 GHz)..","Yes"});
        //KIRIN 94X

        chipSpecsDB.put("KIRIN940", new String[]{"HiSilicon","Honor KIRIN940","2015",
                "64 bit","ARMv8-A (A32, A64)","4x ARM Cortex-A72 MPcore + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR4 SDRAM, 1600 MHz",
                "32 bit","2 ch","unknown","2200 MHz max","unknown",
                "16nm","CMOS","ARM Mali-T860 GPU","4-core GPU","quad ARM Cortex-A72 (up to 2.2 GHz)..","Yes"});
        //KIRIN 930

        chipSpecsDB.put("KIRIN930", new String[]{"HiSilicon","Honor KIRIN930 Hi3635","2015",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","403 MHz min","2000 MHz max","unknown",
                "28nm","CMOS","ARM Mali-T628 GPU, 600 MHz","4-core GPU","quad ARM Cortex-A53 (up to 2.0 GHz)..","Yes"});

        // Alias of the key above. Index 10 is "403 MHz min" and index 11 "2000 MHz max", a 1597
        // MHz span.
        chipSpecsDB.put("KIRIN930 Hi3635", new String[]{"HiSilicon","Honor KIRIN930 Hi3635","2015",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","403 MHz min","2000 MHz max","unknown",
                "28nm","CMOS","ARM Mali-T628 GPU, 600 MHz","4-core GPU","quad ARM Cortex-A53 (up to 2.0 GHz)..","Yes"});
        //KIRIN 620

        chipSpecsDB.put("KIRIN620", new String[]{"HiSilicon","Honor KIRIN620 Hi6620 V8R2","2015",
                "64 bit","ARMv8-A (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","unknown","1200 MHz max","unknown",
                "28nm","CMOS","ARM Mali-450 GPU, 700 MHz","4-core GPU","octa ARM Cortex-A53 Harvard Superscalar processor cores, GSM..","Yes"});

        //KIRIN 9XX 32 bit
        chipSpecsDB.put("KIRIN928", new String[]{"HiSilicon","KIRIN928","2014",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","octa-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","unknown","2000 MHz max","unknown",
                "28nm","CMOS","ARM Mali-T628 GPU","4-core GPU","quad ARM Cortex-A15 (up to 2 GHz) Harvard..","Yes"});

        // Index 18 holds "N/A" here, a different placeholder from "unknown". This key and the next
        // form another alias pair.
        chipSpecsDB.put("KIRIN925", new String[]{"HiSilicon","KIRIN925 Hi3830","2014",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","octa-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","unknown","1800 MHz max","unknown",
                "28nm","CMOS","ARM Mali-T628 GPU, 600 MHz","4-core GPU","quad ARM Cortex-A15 (up to 1.8 GHz) Harvard..","N/A"});

        // Alias of the key above, with the suffix separated by a space. Both arrays carry the same
        // model text at index 1.
        chipSpecsDB.put("KIRIN925 Hi3830", new String[]{"HiSilicon","KIRIN925 Hi3830","2014",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","octa-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","unknown","1800 MHz max","unknown",
                "28nm","CMOS","ARM Mali-T628 GPU, 600 MHz","4-core GPU","quad ARM Cortex-A15 (up to 1.8 GHz) Harvard..","N/A"});

        // KIRIN 910T

        chipSpecsDB.put("KIRIN910T", new String[]{"HiSilicon","KIRIN910T","2014","32 bit",
                "ARMv7","4x ARM Cortex-A9 MPCore","quad-core","LPDDR2 SDRAM, LPDDR3 SDRAM, 800 MHz","16 bit","2 ch",
                "unknown","1800 MHz max","unknown","28nm","CMOS","ARM Mali-450 GPU, 700 MHz",
                "4-core GPU","quad ARM Cortex-A9 Harvard Superscalar processor cores, 1080p30..","N/A"});

        //KIRIN 920
        chipSpecsDB.put("KIRIN920 Hi3630", new String[]{"HiSilicon","KIRIN920 Hi3630","2014",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","octa-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","unknown","1700 MHz max","unknown",
                "28nm","CMOS","ARM Mali-T628 GPU, 600 MHz","4-core GPU","Quad ARM Cortex-A15 r3p3 (up to 1.7 GHz)..","N/A"});


        // Alias of the entry above. There the suffixed key was put first, the reverse of earlier
        // pairs, which makes no difference to lookup.
        chipSpecsDB.put("KIRIN920", new String[]{"HiSilicon","KIRIN920 Hi3630","2014",
                "32 bit","ARMv7","4x ARM Cortex-A15 MPcore + 4x ARM Cortex-A7 MPcore","octa-core","LPDDR3 SDRAM, 800 MHz",
                "32 bit","2 ch","unknown","1700 MHz max","unknown",
                "28nm","CMOS","ARM Mali-T628 GPU, 600 MHz","4-core GPU","Quad ARM Cortex-A15 r3p3 (up to 1.7 GHz)..","N/A"});

        //KIRIN 910 2013
        chipSpecsDB.put("KIRIN910 V9R1", new String[]{"HiSilicon","KIRIN910 V9R1","2013",
                "32 bit","ARMv7","4x ARM Cortex-A9 MPCore","quad-core","LPDDR2 SDRAM, LPDDR3 SDRAM, 800 MHz",
                "16 bit","2 ch","208 MHz min","1600 MHz max","N/A",
                "28nm","CMOS","ARM Mali-450 GPU, 533 MHz","4-core GPU",
                "quad ARM Cortex-A9 Harvard Superscalar processor cores, 1080p30..","N/A"});

        // Alias of the key above. This literal has runs of spaces between values on one line; Java
        // ignores them, so positions still come only from commas. Index 10 is "208 MHz min".
        chipSpecsDB.put("KIRIN910", new String[]{"HiSilicon","KIRIN910 V9R1","2013",
                "32 bit","ARMv7","4x ARM Cortex-A9 MPCore","quad-core","LPDDR2 SDRAM, LPDDR3 SDRAM, 800 MHz",
                "16 bit","2 ch","208 MHz min","1600 MHz max","N/A",        "28nm","CMOS","ARM Mali-450 GPU, 533 MHz",        "4-core GPU",
                "quad ARM Cortex-A9 Harvard Superscalar processor cores, 1080p30..","N/A"});



        //############### XIAOMI ################
        chipSpecsDB.put("V970", new String[]{"Xiaomi","Pinecone V970","2017",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A73 + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR4 SDRAM",
                "32 bit","2 ch","unknown","unknown","unknown",
                "10nm","CMOS","ARM Mail-G71 GPU","12-core GPU","4x ARM Cortex-A73 (up to 2.4 GHz)..","Yes"});

        // Index 9 is "unknown", while index 7 still carries a memory clock, ", 933 MHz".
        chipSpecsDB.put("V670", new String[]{"Xiaomi","Pinecone Surge S1 V670","2017",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A73 + 4x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","unknown","unknown","2200 MHz max","unknown",
                "28nm","CMOS","ARM Mali-T880 GPU","4-core GPU","4x ARM Cortex-A53 (up to 2.2 GHz)..","Yes"});

        //################################ NVIDIA TEGRA
        //NVIDIA X1 2015
        chipSpecsDB.put("X1", new String[]{"NVIDIA","Tegra X1","2015",
                "64 bit","ARMv8 (A32, A64)","2x ARM Cortex-A57 MPcore + 4x ARM Cortex-A53 MPcore","hexa-core",
                "DDR3 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM","64 bit","1 ch","unknown",
                "unknown","2048 Kbyte L2","20nm","CMOS","NVIDIA GeForce ULP Maxwell MP256 GPU",
                "unknown","Quad ARM Cortex-A57 MPcore Superscalar processor cores..","N/A"});
        //NVIDIA K1

        chipSpecsDB.put("K1-64", new String[]{"NVIDIA","Tegra K1-64","2014",
                "64 bit","ARMv8 (A32, A64)","2x NVIDIA Denver","dual-core","DDR3 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "64 bit","1 ch","unknown","2500 MHz max","2048 Kbyte L2",
                "28nm","CMOS","NVIDIA GeForce GK20A ULP Kepler MP192 GPU, 950 MHz",
                "192-core GPU","Dual NVIDIA Denver 7-way Superscalar processor cores, 128..","N/A"});

        // Index 15 ends in ", 950 MHz" and index 16 is "192-core GPU", so this entry has a GPU
        // clock and a GPU core count in separate positions.
        chipSpecsDB.put("K1-32", new String[]{"NVIDIA","Tegra K1-62","2014",
                "64 bit","ARMv8 (A32, A64)","2x NVIDIA Denver","dual-core","DDR3 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM",
                "64 bit","1 ch","unknown","2500 MHz max","2048 Kbyte L2",
                "28nm","CMOS","NVIDIA GeForce GK20A ULP Kepler MP192 GPU, 950 MHz",
                "192-core GPU","Dual NVIDIA Denver 7-way Superscalar processor cores, 128..","N/A"});
        //NVIDIA T40S / T43

        chipSpecsDB.put("T40S", new String[]{"NVIDIA","Tegra 4 T40S","2013",
                "32 bit","ARMv7-A","4x ARM Cortex-A15 MPCore, 1x Cortex-A9","penta-core",
                "DDR3 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM, 933 MHz","32 bit","2 ch",
                "unknown","1700 MHz max","2048 Kbyte L2",
                "28nm","CMOS","NVIDIA GeForce ULP MP72 GPU, 950 MHz",
                "72-core GPU","4x Cortex-A15 Harvard Superscalar primary core, 1x Cortex-A9..","N/A"});

        // Index 5 separates core groups with ", " rather than " + ": 4 plus 1 core gives 5,
        // matching "penta-core".
        chipSpecsDB.put("T43", new String[]{"NVIDIA","Tegra 4 T43","2013",
                "32 bit","ARMv7-A","4x ARM Cortex-A15 MPCore, 1x Cortex-A9","penta-core",
                "DDR3 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM, 933 MHz","32 bit","2 ch",
                "unknown","2000 MHz max","N/A","28nm","CMOS","NVIDIA GeForce ULP MP72 GPU, 672 MHz",
                "72-core GPU","4x Cortex-A15 Harvard Superscalar primary core, 1x Cortex-A9..","N/A"});
        //NVIDIA TEGRA 4
        chipSpecsDB.put("T40X", new String[]{"NVIDIA","Tegra 4 T40X","2013",
                "32 bit","ARMv7-A","4x ARM Cortex-A15 MPCore, 1x Cortex-A9","penta-core",
                "DDR3 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM","64 bit","2 ch",
                "1200 MHz min","1900 MHz max","2048 Kbyte L2",
                "28nm","CMOS","NVIDIA GeForce ULP MP72 GPU, 672 MHz",
                "72-core GPU","4x Cortex-A15 Harvard Superscalar primary core, 1x Cortex-A9..","N/A"});


        // Index 5 lists "5x ..." as a single piece, still labelled "penta-core". The clock range
        // runs from 1200 to 2300 MHz, an 1100 MHz span.
        chipSpecsDB.put("SP3X", new String[]{"NVIDIA","Tegra 4i SP3X","2014",
                "32 bit","ARMv7-A","5x ARM Cortex-A9-R4 MPCore","penta-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM, 800 MHz","64 bit","2 ch",
                "1200 MHz min","2300 MHz max","1024 Kbyte L2",
                "28nm","CMOS","NVIDIA GeForce ULP MP60 GPU, 600 MHz","60-core GPU",
                "4x Cortex-A9-R4 Harvard Superscalar primary cores, 1x Cortex-A9..","N/A"});

        // The clock range runs from 1200 to 1800 MHz, 600 MHz wide; index 16 is "72-core GPU".
        chipSpecsDB.put("AP40", new String[]{"NVIDIA","Tegra 4 AP40","2013",
                "32 bit","ARMv7-A","4x ARM Cortex-A15 MPCore, 1x Cortex-A9","penta-core",
                "DDR3 SDRAM, DDR3L SDRAM, LPDDR3 SDRAM, 933 MHz","32 bit","2 ch",
                "1200 MHz min","1800 MHz max","2048 Kbyte L2",
                "28nm","CMOS","NVIDIA GeForce ULP MP72 GPU, 672 MHz","72-core GPU","4x Cortex-A15 Harvard Superscalar primary core, 1x Cortex-A9..","N/A"});
        //NVIDIA TEGRA 3
        chipSpecsDB.put("AP37", new String[]{"NVIDIA","Tegra 3+ AP37","2012",
                "32 bit","ARMv7-A","5x ARM Cortex-A9 MPCore","penta-core",
                "LPDDR2 SDRAM, DDR3 SDRAM, DDR3L SDRAM, 533 MHz","32 bit","1 ch",
                "1500 MHz min","1700 MHz max","N/A","40nm","CMOS","NVIDIA GeForce ULP GPU","unknown",
                "4x Cortex-A9 Harvard Superscalar primary core, 1x Cortex-A9..","N/A"});

        // Index 16 is "12-core GPU", and its clock, "520 MHz", sits at index 15.
        chipSpecsDB.put("T30S", new String[]{"NVIDIA","Tegra 3 T30S","2012",
                "32 bit","ARMv7-A","5x ARM Cortex-A9 MPCore","penta-core",
                "LPDDR2 SDRAM, DDR3 SDRAM, DDR3L SDRAM, 533 MHz","32 bit","1 ch","unknown","1500 MHz max",
                "1024 Kbyte L2","40nm","CMOS","NVIDIA GeForce ULP MP12 GPU, 520 MHz",
                "12-core GPU","4x Cortex-A9 Harvard Superscalar primary core, 1x 500MHz..","N/A"});

        // The clock range runs from 1600 to 1700 MHz, only 100 MHz wide.
        chipSpecsDB.put("T33", new String[]{"NVIDIA","Tegra 3 T33","2012",
                "32 bit","ARMv7-A","5x ARM Cortex-A9 MPCore","penta-core",
                "LPDDR2 SDRAM, DDR3 SDRAM, DDR3L SDRAM",
                "32 bit","1 ch","1600 MHz min","1700 MHz max","1024 Kbyte L2",
                "40nm","CMOS","NVIDIA GeForce ULP MP12 GPU, 520 MHz","12-core GPU",
                "4x Cortex-A9 Harvard Superscalar primary core, 1x 500MHz..","N/A"});

        // Index 2 is "2011", index 11 "1300 MHz max", and the clock at index 15 is 416 MHz.
        chipSpecsDB.put("T30L", new String[]{"NVIDIA","Tegra 3 T30L","2011",
                "32 bit","ARMv7-A","5x ARM Cortex-A9 MPCore","penta-core",
                "LPDDR2 SDRAM, DDR3 SDRAM, DDR3L SDRAM",
                "32 bit","1 ch","unknown","1300 MHz max",
                "1024 Kbyte L2","40nm","CMOS","NVIDIA GeForce ULP MP12 GPU, 416 MHz",
                "12-core GPU","4x Cortex-A9 Harvard Superscalar primary core, 1x 500MHz..","N/A"});
        //################################ MEDIA TEK
        //MTK MT6757

        chipSpecsDB.put("MT6757", new String[]{"MediaTek","MT6757 (Helio P20)","2016",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, LPDDR4x SDRAM, 1600 MHz","32 bit","2 ch","unknown",
                "2340 MHz max","unknown","16nm","CMOS","ARM Mali-T880 GPU, 900 MHz",
                "2-core GPU","4x ARM Cortex-A53 (up to 2.3 GHz)..","Yes"});

        // This key differs from the one above only by a trailing "T", which matters because lookup
        // is exact. Index 11 is 2390 MHz against 2340, 50 MHz higher.
        chipSpecsDB.put("MT6757T", new String[]{"MediaTek","MT6757T (Helio P25)","2016",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, LPDDR4x SDRAM, 1600 MHz","32 bit","2 ch","unknown",
                "2390 MHz max","unknown","16nm","CMOS","ARM Mali-T880 GPU, 900 MHz",
                "2-core GPU","4x ARM Cortex-A53 (up to 2.3 GHz)..","Yes"});
        //MediaTek MT6799

        chipSpecsDB.put("MT6799", new String[]{"MediaTek","MT6799","2017",
                "64 bit","ARMv8 (A32, A64)","2x ARM Cortex-A73 MPcore + 8x ARM Cortex-A53 MPcore","deca-core",
                "LPDDR4 SDRAM, LPDDR4x SDRAM, 1866 MHz","16 bit","4 ch","unknown",
                "2500 MHz max","unknown","10nm","CMOS","IMG PowerVR 7XTP-MT4 GPU, 800 MHz",
                "4-core GPU","10-core tri-cluster architecture, 2x ARM Cortex-A73..","Yes"});

        //MediaTek MT6797

        chipSpecsDB.put("MT6797D", new String[]{"MediaTek","MT6797D","2016",
                "64 bit","ARMv8 (A32, A64)","2x ARM Cortex-A72 MPcore + 8x ARM Cortex-A53 MPcore","deca-core",
                "LPDDR3 SDRAM, 800 MHz","64 bit","2 ch","unknown",
                "2300 MHz max","unknown","20nm","CMOS","ARM Mali-T880 GPU, 780 MHz","4-core GPU",
                "10-core tri-cluster architecture, 2x ARM Cortex-A72..","Yes"});

        // Index 10 "338 MHz min" to index 11 "2600 MHz max" is a 2262 MHz span. Index 5 gives 2
        // plus 8 cores, 10 in all, matching "deca-core".
        chipSpecsDB.put("MT6797X", new String[]{"MediaTek","MT6797X","2016",
                "64 bit","ARMv8 (A32, A64)","2x ARM Cortex-A72 MPcore + 8x ARM Cortex-A53 MPcore","deca-core",
                "LPDDR3 SDRAM, 800 MHz","64 bit","2 ch","338 MHz min",
                "2600 MHz max","unknown","20nm","CMOS","ARM Mali-T880 GPU, 875 MHz",
                "4-core GPU","10-core tri-cluster architecture, 2x ARM Cortex-A72..","Yes"});

        // Same layout as the entry above, with index 11 at "2300 MHz max", 300 MHz lower, and a
        // 780 MHz clock at index 15.
        chipSpecsDB.put("MT6797M", new String[]{"MediaTek","MT6797M","2016",
                "64 bit","ARMv8 (A32, A64)","2x ARM Cortex-A72 MPcore + 8x ARM Cortex-A53 MPcore","deca-core",
                "LPDDR3 SDRAM, 800 MHz","64 bit","2 ch","338 MHz min",
                "2300 MHz max","unknown","20nm","CMOS","ARM Mali-T880 GPU, 780 MHz","4-core GPU",
                "10-core tri-cluster architecture, 2x ARM Cortex-A72..","Yes"});

        // The key without suffix. Index 11 is "2500 MHz max" and the index 15 clock is 850 MHz,
        // both between the values of its lettered neighbours.
        chipSpecsDB.put("MT6797", new String[]{"MediaTek","MT6797","2016",
                "64 bit","ARMv8 (A32, A64)","2x ARM Cortex-A72 MPcore + 8x ARM Cortex-A53 MPcore","deca-core",
                "LPDDR3 SDRAM, 800 MHz","64 bit","2 ch","338 MHz min",
                "2500 MHz max","unknown","20nm","CMOS","ARM Mali-T880 GPU, 850 MHz","4-core GPU",
                "10-core tri-cluster architecture, 2x ARM Cortex-A72..","Yes"});

        //MediaTek MT6795
        chipSpecsDB.put("MT6795T", new String[]{"MediaTek","MT6795T","2014",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","2200 MHz max","2048 Kbyte L2",
                "28nm","CMOS","IMG PowerVR G6200 GPU","unknown","octa ARM Cortex-A53 Harvard Superscalar processor core..","Yes"});

        // Index 11 is "1950 MHz max", and index 15 carries ", 550 MHz", while the entry above has
        // no clock at index 15.
        chipSpecsDB.put("MT6795M", new String[]{"MediaTek","MT6795M","2014",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core","LPDDR3 SDRAM, 933 MHz",
                "32 bit","2 ch","unknown","1950 MHz max","2048 Kbyte L2",
                "28nm","CMOS","IMG PowerVR G6200 GPU, 550 MHz","unknown",
                "octa ARM Cortex-A53 Harvard Superscalar processor core..","Yes"});

        // Index 10 is "1950 MHz min" and index 11 "2200 MHz max", a 250 MHz span.
        chipSpecsDB.put("MT6795", new String[]{"MediaTek","MT6795","2014",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, 933 MHz","32 bit","2 ch","1950 MHz min","2200 MHz max",
                "2048 Kbyte L2","28nm","CMOS","IMG PowerVR G6200 GPU, 700 MHz","unknown",
                "octa ARM Cortex-A53 Harvard Superscalar processor core..","Yes"});

        //MediaTek MT6763
        chipSpecsDB.put("MT6763", new String[]{"MediaTek","MT6763","2017",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, LPDDR4x SDRAM, 1500 MHz","32 bit","2 ch",
                "unknown","2300 MHz max","2048 Kbyte L2","28nm","CMOS","ARM Mali-G71 GPU",
                "unknown","octa ARM Cortex-A53 Harvard Superscalar processor core..","Yes"});

        // Index 13 is "unknown" here, and index 16 is "2-core GPU", while the entry above has a
        // known size at index 13.
        chipSpecsDB.put("MT6763T", new String[]{"MediaTek","MT6763T","2017",
                "64 bit","ARMv8 (A32, A64)","8x ARM Cortex-A53 MPcore","octa-core",
                "LPDDR3 SDRAM, LPDDR4x SDRAM, 1500 MHz","32 bit","2 ch",
                "unknown","2500 MHz max","unknown","unknown","CMOS","ARM Mali-G71 GPU, 770 MHz",
                "2-core GPU","octa ARM Cortex-A53 Harvard Superscalar processor core..","Yes"});

        //MediaTek MT8167A
        chipSpecsDB.put("MT8167A", new String[]{"MediaTek","MT8167A","2017",
                "64 bit","ARMv8 (A32, A64)","4x ARM Cortex-A35 MPcore","quad-core",
                "DDR3 SDRAM, LPDDR3 SDRAM, DDR4 SDRAM","unknown","1 ch","unknown",
                "1500 MHz max","unknown","28nm","CMOS","IMG PowerVR GE8300 GPU","unknown",
                "4x ARM Cortex-A35 Harvard Superscalar processor cores, 1920x1200..","Yes"});

        //################################ INTEL SoC
        // Intel Silvermont

        chipSpecsDB.put("Z3460", new String[]{"Intel","Atom Z3460","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2",
                "2x Intel Silvermont","dual-core","LPDDR3 SDRAM, 533 MHz","32 bit","2 ch",
                "unknown","1600 MHz max","1024 Kbyte L2","22nm","CMOS","IMG PowerVR G6430 GPU, 400 MHz",
                "4-core GPU","Dual Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        // Intel Airmont

        chipSpecsDB.put("x5-Z8550", new String[]{"Intel","Atom x5-Z8550","2016",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2",
                "4x Intel Airmont","quad-core","LPDDR3 SDRAM, 800 MHz","64 bit","2 ch",
                "1440 MHz min","2400 MHz max","2048 Kbyte L2","14nm","CMOS","Intel HD Graphics 400 GPU",
                "unknown","1.44 GHz Quad Intel Airmont processor cores, 32..","N/A"});

        // Index 2 is "2016" here and "2015" in the next entry, so the puts are not in year order.
        // Lookup does not depend on order.
        chipSpecsDB.put("x5-Z8350", new String[]{"Intel","Atom x5-Z8350","2016",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2",
                "4x Intel Airmont","quad-core","DDR3L SDRAM, DDR3L-RS SDRAM","64 bit","1 ch",
                "1440 MHz min","1920 MHz max","2048 Kbyte L2","14nm","CMOS","Intel HD Graphics 400 GPU, 200 MHz",
                "12-core GPU","1.44 GHz Quad Intel Airmont processor cores, 32..","N/A"});

        // The clock range runs from 1440 to 1840 MHz, a 400 MHz span. Index 16 is "12-core GPU"
        // with the 200 MHz clock at index 15.
        chipSpecsDB.put("x5-Z8300", new String[]{"Intel","Atom x5-Z8300","2015",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2",
                "4x Intel Airmont","quad-core","DDR3L SDRAM, DDR3L-RS SDRAM, 800 MHz",
                "64 bit","1 ch","1440 MHz min","1840 MHz max","2048 Kbyte L2","14nm",
                "CMOS","Intel HD Graphics 400 GPU, 200 MHz","12-core GPU",
                "1.44 GHz Quad Intel Airmont processor cores, 32..","N/A"});

        // Intel Atom x3

        chipSpecsDB.put("x3-C3130", new String[]{"Intel","Atom x3-C3130","2015",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","2x Intel Atom","dual-core",
                "LPDDR2 SDRAM, 400 MHz",
                "32 bit","1 ch","unknown","1000 MHz max","2048 Kbyte L2","28nm","CMOS",
                "ARM Mali-400 GPU",
                "2-core GPU","32-bit 400 MHz LP-DDR2 SD RAM interface, eMMC..","N/A"});

        // Intel Silvermont / Airmont

        chipSpecsDB.put("Z3570", new String[]{"Intel","Atom Z3570","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "LPDDR3 SDRAM",
                "64 bit","2 ch","unknown","2000 MHz max","2048 Kbyte L2","22nm","CMOS",
                "IMG PowerVR G6430 GPU, 457 MHz","4-core GPU","Quad Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        // Index 11 is "2500 MHz max", 500 MHz above the "2000 MHz max" of the key put just before
        // it.
        chipSpecsDB.put("Z3590", new String[]{"Intel","Atom Z3590","2015",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "LPDDR3 SDRAM",
                "64 bit","2 ch","unknown","2500 MHz max","2048 Kbyte L2","22nm","CMOS","IMG PowerVR G6430 GPU, 457 MHz",
                "4-core GPU","Quad Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        // The clock range runs from 1440 to 2240 MHz, an 800 MHz span. Index 16 is "unknown".
        chipSpecsDB.put("x5-Z8500", new String[]{"Intel","Atom x5-Z8500","2015",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Airmont","quad-core",
                "DDR3L SDRAM",
                "64 bit","2 ch","1440 MHz min","2240 MHz max","2048 Kbyte L2","14nm","CMOS","Intel HD Graphics GPU, 200 MHz",
                "unknown","1.44 GHz Quad Intel Airmont processor cores..","N/A"});

        // The description at index 17 is free text and need not describe cores, as here, so
        // nothing should parse it.
        chipSpecsDB.put("x3-C3440", new String[]{"Intel","Atom x3-C3440","2015",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Atom","quad-core",
                "LPDDR2 SDRAM, LPDDR3 SDRAM, 533 MHz",
                "32 bit","1 ch","unknown","1400 MHz max","unknown","28nm","CMOS","ARM Mali-T720 GPU",
                "2-core GPU","eMMC 4.51, integrated GSM / GPRS / EDGE..","N/A"});

        // Index 15 is "unknown" while index 16 is "4-core GPU", so the GPU count can be known
        // without the GPU name.
        chipSpecsDB.put("x3-C3230RK", new String[]{"Intel","Atom x3-C3440","2015",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Atom","quad-core",
                "LPDDR2 SDRAM, DDR3 SDRAM, DDR3L SDRAM, 533 MHz","32 bit","1 ch","unknown",
                "1200 MHz max","unknown","28nm","CMOS","unknown","4-core GPU",
                "32-bit 533 MHz LP-DDR2 / LPD-DDR3 / dual-channel..","N/A"});

        //Intel Atom 4th Gen

        chipSpecsDB.put("Z3735E", new String[]{"Intel","Atom 4th Gen Z3735E","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "DDR3L SDRAM, DDR3L-RS SDRAM","32 bit","1 ch","1333 MHz min","1833 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 311 MHz","unknown",
                "1.33 GHz Quad Intel Silvermont processor cores..","N/A"});

        // The clock range runs from 1600 to 2400 MHz, an 800 MHz span.
        chipSpecsDB.put("x7-Z8700", new String[]{"Intel","Atom x7-Z8700","2015",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Airmont","quad-core",
                "DDR3L SDRAM, 800 MHz","64 bit","1 ch","1600 MHz min","2400 MHz max",
                "2048 Kbyte L2","14nm","CMOS","Intel HD Graphics GPU, 200 MHz","unknown",
                "1.6 GHz Quad Intel Airmont processor cores..","N/A"});

        chipSpecsDB.put("Z3735F", new String[]{"Intel","Atom 4th Gen Z3735F","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "DDR3L SDRAM, DDR3L-RS SDRAM","64 bit","2 ch","1333 MHz min","1833 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 311 MHz","unknown","1.33 GHz Quad Intel Silvermont processor cores..","N/A"});

        // The clock range runs from 1333 to 2160 MHz, an 827 MHz span; the index 15 clock is 313
        // MHz.
        chipSpecsDB.put("Z3736F", new String[]{"Intel","Atom 4th Gen Z3736F","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "DDR3L SDRAM, DDR3L-RS SDRAM","64 bit","2 ch","1333 MHz min","2160 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 313 MHz","unknown","1.33 GHz Quad Intel Silvermont processor cores..","N/A"});

        chipSpecsDB.put("Z3735G", new String[]{"Intel","Atom 4th Gen Z3735G","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "DDR3L SDRAM, DDR3L-RS SDRAM","64 bit","1 ch","1333 MHz min","1833 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 311 MHz","unknown","1.33 GHz Quad Intel Silvermont processor cores..","N/A"});

        // The clock range runs from 1490 to 2410 MHz, a 920 MHz span.
        chipSpecsDB.put("Z3775D", new String[]{"Intel","Atom 4th Gen Z3775D","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "DDR3L SDRAM, DDR3L-RS SDRAM","64 bit","1 ch","1490 MHz min","2410 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 311 MHz","unknown","1.46 GHz Quad Intel Silvermont processor cores..","N/A"});

        //Intel Atom 1st Gen

        chipSpecsDB.put("Z530", new String[]{"Intel","Atom 1st Gen Z530","2008",
                "32 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2",
                "Intel Atom","single-core","IA-32 (x86), MMX, SSE2, SSE3, SSSE3","32 bit","1 ch","unknown","1600 MHz max","512 Kbyte L2",
                "45nm","CMOS","Intel GMA500 GPU","unknown",
                "Intel Hyper-Threading technology, Intel Graphics Media Accelerator (GMA500)..","N/A"});
        //Intel Atom Z3xxx (Silvermont)
        chipSpecsDB.put("Z3530", new String[]{"Intel","Atom Z3530","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "LPDDR3 SDRAM, 800 MHz",
                "64 bit","1 ch","unknown","1333 MHz max","2048 Kbyte L2","22nm","CMOS","IMG PowerVR G6400 GPU, 457 MHz",
                "unknown","Quad Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        // Index 7 ends in ", 667 MHz", so this entry's memory text carries a clock.
        chipSpecsDB.put("Z3735D", new String[]{"Intel","Atom 4th Gen Z3735D","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "DDR3L SDRAM, DDR3L-RS SDRAM, 667 MHz","64 bit","1 ch","1333 MHz min","1833 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 311 MHz","unknown",
                "1.33 GHz Quad Intel Silvermont processor cores, 32..","N/A"});

        chipSpecsDB.put("Z3745", new String[]{"Intel","Atom 4th Gen Z3745","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "LPDDR3 SDRAM, 533 MHz","64 bit","2 ch","1333 MHz min","1860 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 311 MHz","unknown",
                "1.33 GHz Quad Intel Silvermont processor cores, 32..","N/A"});

        chipSpecsDB.put("Z3560", new String[]{"Intel","Atom Z3560","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "LPDDR3 SDRAM, 800 MHz",
                "64 bit","1 ch","unknown","1833 MHz max","2048 Kbyte L2","22nm","CMOS","IMG PowerVR G6430 GPU, 457 MHz",
                "4-core GPU","Quad Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        // Index 5, "2x ...", gives 2 cores and "dual-core"; index 12 is "1024 Kbyte L2", and index
        // 11 is "2130 MHz max".
        chipSpecsDB.put("Z3480", new String[]{"Intel","Atom Z3480","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","2x Intel Silvermont","dual-core",
                "LPDDR3 SDRAM, 533 MHz",
                "32 bit","2 ch","unknown","2130 MHz max","1024 Kbyte L2","22nm","CMOS","IMG PowerVR G6430 GPU, 457 MHz",
                "4-core GPU","Dual Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        chipSpecsDB.put("Z3580", new String[]{"Intel","Atom Z3580","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "LPDDR3 SDRAM, 800 MHz",
                "64 bit","1 ch","unknown","2333 MHz max","2048 Kbyte L2","22nm","CMOS","IMG PowerVR G6430 GPU, 457 MHz",
                "4-core GPU","Quad Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        // The clock range runs from 1600 to 2390 MHz, a 790 MHz span.
        chipSpecsDB.put("Z3795", new String[]{"Intel","Atom 4th Gen Z3795","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "LPDDR3 SDRAM, 533 MHz","64 bit","2 ch","1600 MHz min","2390 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU","unknown",
                "1.6 GHz Quad Intel Silvermont processor cores, 32..","N/A"});

        chipSpecsDB.put("Z3775", new String[]{"Intel","Atom 4th Gen Z3775","2014",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "LPDDR3 SDRAM, 533 MHz","64 bit","2 ch","1467 MHz min","2390 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU","unknown",
                "1.46 GHz Quad Intel Silvermont processor cores, 32..","N/A"});

        // The clock range runs from 1333 to 2000 MHz, a 667 MHz span.
        chipSpecsDB.put("Z3680", new String[]{"Intel","Atom 4th Gen Z3680","2013",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","2x Intel Silvermont","dual-core",
                "LPDDR3 SDRAM, 533 MHz","64 bit","1 ch","1333 MHz min","2000 MHz max",
                "1024 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU","unknown",
                "532 - 1333 MHz Dual Intel Silvermont processor..","N/A"});

        chipSpecsDB.put("Z3680D", new String[]{"Intel","Atom 4th Gen Z3680D","2013",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","2x Intel Silvermont","dual-core",
                "DDR3L SDRAM, DDR3L-RS SDRAM, 667 MHz","64 bit","1 ch","1333 MHz min","2000 MHz max",
                "1024 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 313 MHz","unknown",
                "500 - 1333 MHz Dual Intel Silvermont processor..","N/A"});

        // The clock range runs from 1500 to 2410 MHz, a 910 MHz span.
        chipSpecsDB.put("Z3770D", new String[]{"Intel","Atom 4th Gen Z3770D","2013",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "DDR3L SDRAM, DDR3L-RS SDRAM, 667 MHz","64 bit","1 ch","1500 MHz min","2410 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 313 MHz","unknown",
                "Quad Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        chipSpecsDB.put("Z3770", new String[]{"Intel","Atom 4th Gen Z3770","2013",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "LPDDR3 SDRAM, 533 MHz","64 bit","2 ch","1460 MHz min","2390 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 311 MHz","unknown",
                "Quad Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        // The clock range runs from 1333 to 1860 MHz, a 527 MHz span.
        chipSpecsDB.put("Z3740", new String[]{"Intel","Atom 4th Gen Z3740","2013",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "LPDDR3 SDRAM, 533 MHz","64 bit","2 ch","1333 MHz min","1860 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 311 MHz","unknown",
                "Quad Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        chipSpecsDB.put("Z3740D", new String[]{"Intel","Atom 4th Gen Z3740D","2013",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2","4x Intel Silvermont","quad-core",
                "DDR3L SDRAM, DDR3L-RS SDRAM, 667 MHz","32 bit","1 ch","1333 MHz min","1833 MHz max",
                "2048 Kbyte L2","22nm","CMOS","Intel HD Graphics GPU, 313 MHz","unknown",
                "Quad Intel Silvermont processor cores, 32 Kbyte 8-way..","N/A"});

        //Intel Atom 2nd / 3rd Gen
        chipSpecsDB.put("Z2560", new String[]{"Intel","Atom 3rd Gen Z2560","2013",
                "32 bit","IA-32 (x86), MMX, SSE, SSE2, SSE3","2x Intel Atom",
                "dual-core","LPDDR2 SDRAM, 533 MHz","32 bit","2 ch","unknown","1600 MHz max",
                "512 Kbyte L2","32nm","CMOS","IMG PowerVR SGX544 GPU, 400 MHz","unknown",
                "Dual Intel Atom Saltwell processor cores, dual-channel 32-bit..","N/A"});

        // Index 11 is "1200 MHz max" and the clock at index 15 is 300 MHz, with "512 Kbyte L2" at
        // index 12.
        chipSpecsDB.put("Z2520", new String[]{"Intel","Atom 3rd Gen Z2520","2013",
                "32 bit","IA-32 (x86), MMX, SSE, SSE2, SSE3","2x Intel Atom",
                "dual-core","LPDDR2 SDRAM, 533 MHz","32 bit","2 ch","unknown","1200 MHz max","512 Kbyte L2",
                "32nm","CMOS","IMG PowerVR SGX544 GPU, 300 MHz","unknown","Dual Intel Atom Saltwell processor cores, dual-channel 32-bit..","N/A"});

        // A single-core entry whose index 5 has no "<n>x" count prefix, unlike multi-core entries,
        // so splitting it on "x " finds no count.
        chipSpecsDB.put("Z2420", new String[]{"Intel","Atom 2nd Gen Z2420","2013",
                "32 bit","IA-32 (x86), MMX, SSE, SSE2, SSE3",
                "Intel Atom","single-core","LPDDR2 SDRAM","32 bit","2 ch","unknown",
                "1200 MHz max","512 Kbyte L2","32nm","CMOS","IMG PowerVR SGX540 GPU","1-core GPU",
                "Intel Atom Saltwell processor core, dual-channel 32-bit LPDDR2..","N/A"});

        chipSpecsDB.put("Z2580", new String[]{"Intel","Atom 3rd Gen Z2580","2013",
                "32 bit","IA-32 (x86), MMX, SSE, SSE2, SSE3","2x Intel Atom",
                "dual-core","LPDDR2 SDRAM, 533 MHz","32 bit","2 ch","unknown","2000 MHz max","512 Kbyte L2",
                "32nm","CMOS","IMG PowerVR SGX544 GPU, 533 MHz","unknown","Dual Intel Atom Saltwell processor cores, dual-channel 32-bit..","N/A"});

        // The clock range runs from 600 to 2000 MHz, a 1400 MHz span, for a single-core entry.
        chipSpecsDB.put("Z2480", new String[]{"Intel","Atom 2nd Gen Z2480","2012",
                "32 bit","IA-32 (x86), MMX, SSE, SSE2, SSE3","Intel Atom","single-core",
                "LPDDR2 SDRAM","32 bit","2 ch","600 MHz min","2000 MHz max",
                "512 Kbyte L2","32nm","CMOS","IMG PowerVR SGX GPU","unknown",
                "Intel Atom Saltwell processor core, Dual-channel 32-bit LPDDR2..","N/A"});

        // Index 12 is "1024 Kbyte L2" and index 16 is "1-core GPU", with the 533 MHz clock at
        // index 15.
        chipSpecsDB.put("Z2760", new String[]{"Intel","Atom 2nd Gen Z2760","2012",
                "32 bit","IA-32 (x86), MMX, SSE, SSE2, SSE3","2x Intel Atom","dual-core",
                "LPDDR2 SDRAM, 400 MHz","32 bit","2 ch","unknown","2000 MHz max",
                "1024 Kbyte L2","32nm","CMOS","IMG PowerVR SGX545 GPU, 533 MHz","1-core GPU",
                "Dual Intel Atom Saltwell processor cores, dual-channel 32-bit..","N/A"});

        // Index 2 is "2011"; index 16 is "1-core GPU", with a 400 MHz clock at index 15.
        chipSpecsDB.put("Z2460", new String[]{"Intel","Atom 2nd Gen Z2460","2011",
                "32 bit","IA-32 (x86), MMX, SSE, SSE2, SSE3","Intel Atom","single-core",
                "LPDDR2 SDRAM, 400 MHz","32 bit","2 ch","unknown","1600 MHz max","512 Kbyte L2",
                "32nm","CMOS","IMG PowerVR SGX540 GPU, 400 MHz","1-core GPU","Intel Atom Saltwell processor core, dual-channel 32-bit 400..","N/A"});

        // CORE M 7th Gen (Kaby Lake)

        chipSpecsDB.put("m3-7Y30", new String[]{"Intel","Core m3 7th Gen m3-7Y30","2016",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2, AVX 2.0",
                "2x Intel Kaby Lake-Y","dual-core","DDR3L SDRAM, LPDDR3 SDRAM, 933 MHz",
                "64 bit","2 ch","1000 MHz min","2600 MHz max","512 Kbyte L2 + 4096 Kbyte L3",
                "14nm","CMOS","Intel HD Graphics 615 GPU, 300 MHz","24-core GPU",
                "Dual Intel Core-M Kaby Lake Y processor cores..","unknown"});
        // *************** CORE M 6th Gen  (SkyLake)
        chipSpecsDB.put("m3-6Y30", new String[]{"Intel","Core M 6th Gen m3-6Y30","2015",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2, AVX 2.0",
                "2x Intel Skylake-Y","dual-core","DDR3L SDRAM, LPDDR3 SDRAM, 933 MHz",
                "64 bit","2 ch","900 MHz min","2200 MHz max","512 Kbyte L2 + 4096 Kbyte L3",
                "14nm","CMOS","Intel Iris Graphics 515 GPU, 300 MHz","24-core GPU","Dual Intel Core-M Skylake-Y processor cores, 32 Kbyte..","unknown"});

        // The clock range runs from 1100 to 2700 MHz, a 1600 MHz span. Index 12 names only "512
        // Kbyte L2", while the key put just above lists two levels whose sizes add up to 512 plus
        // 4096, that is 4608 Kbyte.
        chipSpecsDB.put("m5-6Y54", new String[]{"Intel","Core M 6th Gen m5-6Y54","2015",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2, AVX 2.0",
                "2x Intel Skylake-Y","dual-core","DDR3L SDRAM, LPDDR3 SDRAM, 933 MHz",
                "64 bit","2 ch","1100 MHz min","2700 MHz max","512 Kbyte L2","14nm","CMOS",
                "Intel Iris Graphics 515 GPU, 300 MHz","24-core GPU",
                "Dual Intel Core-M Skylake-Y processor cores, 32 Kbyte..","unknown"});

        // The clock range runs from 1200 to 3100 MHz, a 1900 MHz span.
        chipSpecsDB.put("m7-6Y75", new String[]{"Intel","Core M 6th Gen m7-6Y75","2015",
                "64 bit","IA-32 (x86), IA-64 (x64), SSE4, SSE 4.1, SSE 4.2, AVX 2.0",
                "2x Intel Skylake-Y","dual-core","DDR3L SDRAM, LPDDR3 SDRAM, 933 MHz",
                "64 bit","2 ch","1200 MHz min","3100 MHz max","512 Kbyte L2","14nm","CMOS",
                "Intel Iris Graphics 515 GPU, 300 MHz","24-core GPU",
                "Dual Intel Core-M Skylake-Y processor cores, 32 Kbyte..","unknown"});
        // *************** CORE M 5th Gen
        chipSpecsDB.put("M-5Y71", new String[]{"Intel","Core M 5th Gen M-5Y71","2014",
                "64 bit","IA-64 (x86-64), MMX, SSE, SSE2, SSE3, SSE4, SSE 4.1",
                "2x Intel Core M","dual-core","DDR3L SDRAM, DDR3L-RS SDRAM, LPDDR3 SDRAM, 800 MHz",
                "64 bit","2 ch","1200 MHz min","2900 MHz max","512 Kbyte L2","14nm","CMOS",
                "Intel HD Graphics 5300 GPU, 300 MHz","unknown","Dual Intel Core M processor cores, 32 Kbyte..","unknown"});

        // Last put before the lookup; its clock range runs from 800 to 2000 MHz. Once this put
        // completes, the map is full and the exact-match check, the 19-length check and the return
        // run.
        chipSpecsDB.put("M-5Y10", new String[]{"Intel","Core M 5th Gen M-5Y10","2014",
                "64 bit","IA-64 (x86-64), MMX, SSE, SSE2, SSE3, SSE4, SSE 4.1",
                "2x Intel Core M","dual-core","DDR3L SDRAM, DDR3L-RS SDRAM, LPDDR3 SDRAM, 800 MHz",
                "64 bit","2 ch","800 MHz min","2000 MHz max","512 Kbyte L2","14nm","CMOS",
                "Intel HD Graphics 5300 GPU, 300 MHz","unknown","Dual Intel Core M processor cores, 32 Kbyte..","unknown"});


        //Search through db
        if (!chipSpecsDB.containsKey(chipName))
            return null;

        //Get the entry
        String[] foundedStrings = chipSpecsDB.get(chipName);

        //Entries must have exactly 19 fields
        if (foundedStrings.length != 19)
            return null;

        //Return what we got
        return foundedStrings;
    }
}
