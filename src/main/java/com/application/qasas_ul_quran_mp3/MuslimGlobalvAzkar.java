/*
 * The setters store any int without checking the ranges in the class comment, and both values last
 * only as long as the process that holds this object.
 */
package com.application.qasas_ul_quran_mp3;

import android.app.Application;

/**
 * The application object, holding what the screens share: Num, the home screen's navigation
 * count (0 to 2), and NumS, the sound flag (0 on, 1 off). Both start at 0.
 */
public class MuslimGlobalvAzkar extends Application {
	private int num;
	private int numS;

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getNumS() {
		return numS;
	}

	public void setNumS(int numS) {
		this.numS = numS;
	}
}
