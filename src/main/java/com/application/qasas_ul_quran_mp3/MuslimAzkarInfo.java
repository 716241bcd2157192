/*
 * Shows an info screen with a banner ad, a back button, a button that opens this app's store page,
 * and a sound toggle. The sound flag lives in the shared application object, read with getNumS and
 * written with setNumS, so other screens see the same value. onCreate wires the views and sets the
 * icon from the flag, and onRestart sets it again. Button taps share one timestamp, so any two
 * taps less than a second apart count once.
 */
package com.application.qasas_ul_quran_mp3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MuslimAzkarInfo extends Activity implements View.OnClickListener {
	
	ImageView info1Btn = null;
	ImageView info2Btn = null;
	ImageView SoundBtn;
	ImageView BackMainMenu;
	
	private AdView mAdView;
	MuslimGlobalvAzkar globalvAzkar;
	private int navigationCount;
	private long mLastClickTime = 0;
	
	private AudioManager audio;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
		// The application object must be a MuslimGlobalvAzkar or this cast throws
		// ClassCastException.
		globalvAzkar = (MuslimGlobalvAzkar)getApplicationContext();
		
		// requestWindowFeature has to come before setContentView, otherwise Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.muslim_azkar_info);
		
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		mAdView = findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Each failed load retries the same request at once, with no delay and no retry
				// limit.
				mAdView.loadAd(adRequest);
			}
		});
		
		
		
		info2Btn = findViewById(R.id.INFO2);
		info2Btn.setOnClickListener(this);
		SoundBtn  = findViewById(R.id.RightButtonBg);//sound view
		SoundBtn.setOnClickListener(this);
		BackMainMenu  = findViewById(R.id.LeftButtonBg);//Back view
		BackMainMenu.setOnClickListener(this);
		
		navigationCount = globalvAzkar.getNum();
		
		updateSoundIcon();
	}
	
	public void updateSoundIcon() {
		// Flag 0 means sound on and 1 means off; any other value leaves the layout's own image.
		if (globalvAzkar.getNumS() == 0) {
			SoundBtn.setImageResource(R.drawable.rightbuttonsoundon); //картинка для Музыкавкл
		}
		if (globalvAzkar.getNumS() == 1) {
			SoundBtn.setImageResource(R.drawable.rightbuttonsoundoff); //картинка для Музыкавыкл
		}
	}
	@Override
	public void onRestart() {
		super.onRestart();
		// The flag is read again because another screen may have toggled it while this one was
		// stopped.
		updateSoundIcon();
	}
	public void exitByBackKey() {
		finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			// Returning true consumes the volume keys, so they always change the media stream
			// rather than whatever stream the system would pick.
			case KeyEvent.KEYCODE_VOLUME_UP : {
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				return true;
			}
			case KeyEvent.KEYCODE_VOLUME_DOWN : {
				audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				return true;
			}
			case KeyEvent.KEYCODE_BACK : {
				exitByBackKey();
			}
		}
		return false;
	}
	@Override
	public void onClick(View v) {
		// Example: last accepted tap at 5000 ms, a tap at 5600 gives 600 < 1000 and is dropped
		// without moving the stamp; a tap at 6100 passes and becomes the new stamp.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		switch (v.getId()) {
			case R.id.LeftButtonBg:{
				exitByBackKey();
				break;
			}
			case R.id.INFO2:{
			    String packageName = MuslimAzkarInfo.this.getPackageName();
		        try {
		            // The market scheme opens the store app; if no activity handles it, the web
		            // page is opened instead, and that second call is not guarded.
		            startActivity(new Intent(Intent.ACTION_VIEW,
		                    Uri.parse("market://details?id=" + packageName)));
		        } catch (ActivityNotFoundException ex) {
		            startActivity(new Intent(Intent.ACTION_VIEW,
		                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		        }
		      break;
			}
			case R.id.RightButtonBg:{
				// The else-if makes each tap flip the flag exactly once, and the icon changes
				// along with it.
				if (globalvAzkar.getNumS() == 0) {
					SoundBtn.setImageResource(R.drawable.rightbuttonsoundoff); //картинка для Музыкавыкл
					globalvAzkar.setNumS(1);// 0 - 1 
				}else if (globalvAzkar.getNumS() == 1) {
					SoundBtn.setImageResource(R.drawable.rightbuttonsoundon); //картинка для Музыкавкл
					globalvAzkar.setNumS(0);// 1 - 0
				}
				break;
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		exitByBackKey();
	}
}
