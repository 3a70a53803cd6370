/*
 * Turns a byte count into text, either in a fixed 1024-step unit or in the largest unit that keeps
 * the value below 1024. It can round to a set number of decimals and add a B/KB/MB/GB suffix.
 * Scaling divides the stored value in place, so each call starts from what earlier calls left.
 */
package com.project.romk_.design;

import java.math.BigDecimal;

public final class SizeFormatter {
	private float value;
	
	static final class SizeUnit
	{
		public static final int GIGABYTE = 1;
		public static final int MEGABYTE = 2;
		public static final int KILOBYTE = 3;
		public static final int BYTE = 4;
		public static final int AUTO = 5;
		public static final int NUMERIC = 6;
		private static final int[] ALL = {GIGABYTE, MEGABYTE, KILOBYTE, BYTE, AUTO, NUMERIC};

		public static int[] values()
		{
			return ALL.clone();
		}
	}

	public SizeFormatter(float value) {
	    super();
	    this.value = value;
	}
	
	/**
	 * Rounds half up to a whole number and adds no suffix.
	 */
	public final String format(final int unit) {
	    return  formatScaled(unit, false, false, (short) 0);
	}

	public final String formatScaled(final int unit, final boolean usePrecision, final boolean useSuffix, final short precision) {
		int index = 0;
		String[] suffixes = {"B","KB","MB","GB"};
		switch(unit)
		{
			case SizeUnit.GIGABYTE:
			{
				value /= 1024 * 1024 * 1024;
				index = 3;
			}
			break;
			case SizeUnit.MEGABYTE:
			{
				value /= 1024 * 1024;
				index = 2;
			}
			break;
			case SizeUnit.KILOBYTE:
			{
				value /= 1024;
				index = 1;
			}
			break;
            case SizeUnit.NUMERIC:
                return String.valueOf(value);
			case SizeUnit.BYTE:
			break;
			case SizeUnit.AUTO:
			default:
			{
				// Divides by 1024 while the value is at least 1024, at most four times. For
				// example, 1536000 becomes 1500, then 1.46484375, with index 2, which gives "1.5
				// MB" with one decimal and the suffix.
				while(index < 4) {
					if(value < 1024) break;
					value /= 1024;
                    index++;
				}
				// values beyond the largest suffix fall back to the first one
				if (index == 4) index = 0;
			}
			break;
		}
		// Rounding starts from the short decimal text that Float.toString prints, not from the
		// float's exact binary value. Precision is ignored unless usePrecision is set.
		String text = String.valueOf(new BigDecimal(Float.toString(value)).setScale((usePrecision) ? precision : 0, BigDecimal.ROUND_HALF_UP));
		return (useSuffix) ? (text + " " + suffixes[index]) : (text);
	}

}
