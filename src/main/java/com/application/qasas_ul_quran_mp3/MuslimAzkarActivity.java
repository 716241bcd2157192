/*
 * onCreate fills the list from the string array whose resource id the intent carries, points both
 * header buttons at onClick, and creates one looping player for the clip. The player lives from
 * onCreate to onDestroy: onResume starts it only when the application's NumS is 0, onPause pauses
 * it, and onDestroy releases it, so nothing may touch it after that. The flag lives in the shared
 * application object, so a change made on another screen reaches this one: onRestart redraws the
 * icon from it, and the onResume that follows decides whether to play.
 */
package com.application.qasas_ul_quran_mp3;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * Shows the azkar list that the "type" extra names (a ResourcePool constant) and plays the app's
 * sound while it is in front and the app-wide flag NumS is 0.
 */
public class MuslimAzkarActivity extends Activity implements View.OnClickListener {

	ImageView SoundBtn;
	ImageView BackMainMenu;

	MuslimGlobalvAzkar globalvAzkar;
	MediaPlayer mPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		globalvAzkar = (MuslimGlobalvAzkar)getApplicationContext();

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.muslim_azkar_activity);

		ListView list = findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(getIntent().getIntExtra("type", 0))));

		SoundBtn  = findViewById(R.id.RightButtonBg);//sound view
		SoundBtn.setOnClickListener(this);
		BackMainMenu  = findViewById(R.id.LeftButtonBg);//Back view
		BackMainMenu.setOnClickListener(this);

		mPlayer = MediaPlayer.create(this, R.raw.azkar);
		mPlayer.setLooping(true);
		updateSoundIcon();
	}

	public void updateSoundIcon() {
		if (globalvAzkar.getNumS() == 0) {
			SoundBtn.setImageResource(R.drawable.rightbuttonsoundon);
		}
		if (globalvAzkar.getNumS() == 1) {
			SoundBtn.setImageResource(R.drawable.rightbuttonsoundoff);
		}
	}
	@Override
	public void onRestart() {
		super.onRestart();
		updateSoundIcon();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// This also runs right after onCreate, so with the flag at 0 the clip starts the first
		// time the list shows.
		if (globalvAzkar.getNumS() == 0) {
			mPlayer.start();
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		if (mPlayer.isPlaying()) {
			mPlayer.pause();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPlayer.release();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.LeftButtonBg:{
				finish();
				break;
			}
			case R.id.RightButtonBg:{
				// A flag value other than 0 or 1 matches neither branch, and the click then
				// changes nothing.
				if (globalvAzkar.getNumS() == 0) {
					SoundBtn.setImageResource(R.drawable.rightbuttonsoundoff);
					globalvAzkar.setNumS(1);
					mPlayer.pause();
				}else if (globalvAzkar.getNumS() == 1) {
					SoundBtn.setImageResource(R.drawable.rightbuttonsoundon);
					globalvAzkar.setNumS(0);
					mPlayer.start();
				}
				break;
			}
		}
	}
}
