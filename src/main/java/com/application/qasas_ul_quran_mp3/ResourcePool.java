/*
 * Each constant is just the generated R.array id, so the same int can travel in an intent extra
 * and go straight into getStringArray on the other side.
 */
package com.application.qasas_ul_quran_mp3;

/**
 * The azkar lists that MuslimAzkarActivity shows, each the id of its string-array resource, so that
 * the "type" extra names the list.
 */
public class ResourcePool {
	/**
	 * The numbering does not follow the home screen's button order: the BUTTONS table in
	 * MuslimMainAzkarActivityTest maps button_az1 to ADKARMO2 and button_az14 to ADKARMO1, for
	 * example.
	 */
	public static final int ADKAR1 = R.array.adkar1;
	public static final int ADKAR2 = R.array.adkar2;
	public static final int ADKAR3 = R.array.adkar3;
	public static final int ADKARMO1 = R.array.adkarmo1;
	public static final int ADKARMO2 = R.array.adkarmo2;
	public static final int ADKARMO3 = R.array.adkarmo3;
	public static final int ADKARMO4 = R.array.adkarmo4;
	public static final int ADKARMO5 = R.array.adkarmo5;
	public static final int ADKARMO6 = R.array.adkarmo6;
	public static final int ADKARMO7 = R.array.adkarmo7;
	public static final int ADKARMO8 = R.array.adkarmo8;
	public static final int ADKARMO9 = R.array.adkarmo9;
	public static final int ADKARMO10 = R.array.adkarmo10;
	public static final int ADKARMO11 = R.array.adkarmo11;
	public static final int ADKARMO12 = R.array.adkarmo12;
	public static final int ADKARMO13 = R.array.adkarmo13;
	public static final int ADKARMO14 = R.array.adkarmo14;
	public static final int ADKARMO15 = R.array.adkarmo15;
	public static final int ADKARMO16 = R.array.adkarmo16;
}
