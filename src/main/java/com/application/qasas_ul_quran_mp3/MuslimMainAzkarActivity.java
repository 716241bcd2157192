/*
 * Shows a menu of image buttons that each open a remembrance category in MuslimAzkarActivity, plus
 * a menu button that opens MuslimAzkarInfo, and puts an interstitial ad between navigations once
 * two of them have been counted. onCreate asks for the ad consent status, starts a banner that
 * reloads after each failure, starts loading an interstitial, and wires every button to onClick.
 * onClick stores the chosen destination in GoToAdkar, then either shows the loaded interstitial or
 * calls goToActive directly. The ad's dismissal and show-failure callbacks call goToActive later,
 * so the destination must already be stored when the ad appears. The navigation counter and the
 * sound on/off flag live on the MuslimGlobalvAzkar application object, so both outlive this
 * activity instance.
 */
package com.application.qasas_ul_quran_mp3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.net.MalformedURLException;
import java.net.URL;

public class MuslimMainAzkarActivity extends Activity implements View.OnClickListener {
	/**
	 * Log tag used by every consent, ad and dialog log call in this class.
	 */
	private static final String TAG = "MainArabicActivity";
	/**
	 * Application object, assigned in onCreate by casting getApplicationContext(). It holds the
	 * navigation counter (getNum/setNum) and the sound flag (getNumS/setNumS).
	 */
	MuslimGlobalvAzkar globalvAzkar;
    /**
     * Counted navigations, kept in the range 0 to 2. Each change is also written to globalvAzkar,
     * so a recreated activity resumes the cycle where it stopped.
     */
    private int navigationCount;

	/**
	 * Destination buttons; each one is looked up in onCreate and gets this activity as its click
	 * listener.
	 */
	ImageView AzkarSabahBtn = null;
	ImageView AzkarMassaBtn = null;
	ImageView Azkar1Btn = null;
	ImageView Azkar2Btn = null;
	ImageView Azkar3Btn = null;
	ImageView Azkar4Btn = null;
	ImageView Azkar5Btn = null;
	ImageView Azkar6Btn = null;
	ImageView Azkar7Btn = null;
	ImageView Azkar8Btn = null;
	ImageView Azkar9Btn = null;
	ImageView Azkar10Btn = null;
	ImageView Azkar11Btn = null;
	ImageView Azkar12Btn = null;
	ImageView Azkar13Btn = null;
	ImageView Azkar14Btn = null;
	ImageView Azkar15Btn = null;
	ImageView Azkar16Btn = null;
	ImageView Azkar17Btn = null;

	/**
	 * MenuBtn navigates to the info screen through destination code 20. SoundBtn only toggles the
	 * stored sound flag.
	 */
	ImageView MenuBtn  = null;
	ImageView SoundBtn  = null;
	/**
	 * Destination code from 1 to 20, written by the last tapped button and read by goToActive. The
	 * default 0 matches no branch there, so nothing is started until a button sets it.
	 */
	private int GoToAdkar ;
    /**
     * Used by onKeyDown to route the volume keys to the music stream.
     */
    private AudioManager audio;
    private long mLastClickTime = 0;
    private AdView mAdView;
    /**
     * Built only when the consent status is UNKNOWN and the request location is in the EEA or
     * unknown. Otherwise it stays null, which is why showform checks it.
     */
    ConsentForm form;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


        // The consent result arrives later through this listener, and nothing further down
        // onCreate waits for it. The banner and interstitial requests are issued in the same call
        // regardless of the outcome.
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d(TAG, "onConsentInfoUpdated");
                // User's consent status successfully updated.
                switch (consentStatus){
                    // Known statuses are written back to the shared ConsentInformation instance
                    // unchanged.
                    case PERSONALIZED:
                        Log.d(TAG, "PERSONALIZED");
                        ConsentInformation.getInstance(MuslimMainAzkarActivity.this)
                                .setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d(TAG, "NON_PERSONALIZED");
                        ConsentInformation.getInstance(MuslimMainAzkarActivity.this)
                                .setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d(TAG, "UNKNOWN");
                        // Only requests from the EEA or an unknown location get a consent form.
                        // Every other UNKNOWN case is recorded as PERSONALIZED without asking the
                        // user.
                        if (ConsentInformation.getInstance(MuslimMainAzkarActivity.this).isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl = null;
                            try {
                                // If this throws MalformedURLException, privacyUrl stays null and
                                // that null is still passed to the form builder.
                                privacyUrl = new URL("http://privacy-host.example/privacy/privacy-policy.html");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            form = new ConsentForm.Builder(MuslimMainAzkarActivity.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Consent form loaded successfully.
                                            Log.d(TAG, "onConsentFormLoaded");
                                            // The form is shown from the load callback because
                                            // form.load() below only starts loading; calling
                                            // show() before this callback would have no loaded
                                            // form to display.
                                            showform();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            // Consent form was displayed.
                                            Log.d(TAG, "onConsentFormOpened");
                                        }

                                        @Override
                                        public void onConsentFormClosed(
                                                ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            // Consent form was closed.
                                            Log.d(TAG, "onConsentFormClosed");
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            // Consent form error.
                                            Log.d(TAG, "onConsentFormError");
                                            Log.d(TAG, errorDescription);
                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .build();
                            // Starts the asynchronous load that ends in onConsentFormLoaded or
                            // onConsentFormError.
                            form.load();
                        } else {
                            Log.d(TAG, "PERSONALIZED else");
                            ConsentInformation.getInstance(MuslimMainAzkarActivity.this)
                                    .setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                        break;
                }
            }

            // On failure the listener only logs. No status is stored and no form is built.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d(TAG, "onFailedToUpdateConsentInfo");
                Log.d(TAG, errorDescription);
            }
        });




		// The application object must be a MuslimGlobalvAzkar instance, or this cast throws
		// ClassCastException and the activity fails to start.
		audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);        globalvAzkar = (MuslimGlobalvAzkar) this.getApplicationContext();

		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.muslim_azkar_activity_main);


		// The completion listener is empty, and the ad loads below are issued immediately rather
		// than from this callback.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Each banner failure triggers another load with the same request. This code sets no delay
        // and no retry limit. The listener is attached after the first loadAd call.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                mAdView.loadAd(adRequest);
            }
        });
        mInterstitialAdLoad();
        // Read after the interstitial load has started. The load completes asynchronously, so navigationCount
        // is set before any callback can use it.
        navigationCount = globalvAzkar.getNum();

		// These lookups depend on setContentView having run. An id missing from the layout would
		// give null and make the matching setOnClickListener call throw.
		AzkarSabahBtn = findViewById(R.id.button_saba);
		AzkarMassaBtn = findViewById(R.id.button_mass);
		Azkar1Btn = findViewById(R.id.button_az1);
		Azkar2Btn = findViewById(R.id.button_az2);
		Azkar3Btn = findViewById(R.id.button_az3);
		Azkar4Btn = findViewById(R.id.button_az4);
		Azkar5Btn = findViewById(R.id.button_az5);
		Azkar6Btn = findViewById(R.id.button_az6);
		Azkar7Btn = findViewById(R.id.button_az7);
		Azkar8Btn = findViewById(R.id.button_az8);
		Azkar9Btn = findViewById(R.id.button_az9);
		Azkar10Btn = findViewById(R.id.button_az10);
		Azkar11Btn = findViewById(R.id.button_az11);
		Azkar12Btn = findViewById(R.id.button_az12);
		Azkar13Btn = findViewById(R.id.button_az13);
		Azkar14Btn = findViewById(R.id.button_az14);
		Azkar15Btn = findViewById(R.id.button_az15);
		Azkar16Btn = findViewById(R.id.button_az16);
		Azkar17Btn = findViewById(R.id.button_az17);

		AzkarSabahBtn.setOnClickListener(this);
		AzkarMassaBtn.setOnClickListener(this);
		Azkar1Btn.setOnClickListener(this);
		Azkar2Btn.setOnClickListener(this);
		Azkar3Btn.setOnClickListener(this);
		Azkar4Btn.setOnClickListener(this);
		Azkar5Btn.setOnClickListener(this);
		Azkar6Btn.setOnClickListener(this);
		Azkar7Btn.setOnClickListener(this);
		Azkar8Btn.setOnClickListener(this);
		Azkar9Btn.setOnClickListener(this);
		Azkar10Btn.setOnClickListener(this);
		Azkar11Btn.setOnClickListener(this);
		Azkar12Btn.setOnClickListener(this);
		Azkar13Btn.setOnClickListener(this);
		Azkar14Btn.setOnClickListener(this);
		Azkar15Btn.setOnClickListener(this);
		Azkar16Btn.setOnClickListener(this);
		Azkar17Btn.setOnClickListener(this);


		// The header buttons share the same onClick as the destination buttons and are told apart
		// by view id.
		MenuBtn = findViewById(R.id.LeftButtonBg);
		MenuBtn.setOnClickListener(this);
		SoundBtn = findViewById(R.id.RightButtonBg);
		SoundBtn.setOnClickListener(this);
		// Sets the sound icon from the stored flag so the first frame matches the saved setting.
		updateSoundIcon();
	}

    /**
     * Requests one interstitial. On success the ad is stored in mInterstitialAd and its
     * full-screen callbacks are attached. Every path that uses up or loses the ad (dismissal,
     * failure to show, failure to load) clears the field and calls this method again, so a new
     * request starts right after each one ends.
     */
    public void mInterstitialAdLoad() {
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                MuslimMainAzkarActivity.this.mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Clearing the field first stops onClick from showing the same ad twice. A
                        // new ad is then requested and the user is sent to the destination that
                        // the tap stored in GoToAdkar before the ad was shown.
                        Log.d(TAG, "Ad dismissed fullscreen content.");
                        mInterstitialAd = null;
                        mInterstitialAdLoad();
                        goToActive();
                        // The reset must come after goToActive(). With navigationCount still 2, goToActive()
                        // skips its increment. Resetting first would make it count this
                        // navigation, so the cycle would restart at 1 instead of 0.
                        navigationCount = 0;
                        globalvAzkar.setNum(navigationCount);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Navigation still happens, but navigationCount is not reset and stays at
                        // 2. The next tap therefore shows the replacement ad as soon as it has
                        // loaded.
                        Log.e(TAG, "Ad failed to show fullscreen content.");
                        mInterstitialAd = null;
                        mInterstitialAdLoad();
                        goToActive();
                    }


                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // A load failure clears the field and requests again at once; until a load
                // succeeds, taps keep navigating directly.
                Log.d(TAG, loadAdError.toString());
                mInterstitialAd = null;
                mInterstitialAdLoad();
            }
        });
    }
	/**
	 * Flag value 0 shows the sound-on image and 1 shows the sound-off image. Any other value
	 * leaves the current image unchanged.
	 */
	public void updateSoundIcon(){
		if(globalvAzkar.getNumS() == 0){
			SoundBtn.setImageResource(R.drawable.rightbuttonsoundon);
		}
		if(globalvAzkar.getNumS() == 1){
			SoundBtn.setImageResource(R.drawable.rightbuttonsoundoff);
		}
	}
	@Override
	public void onRestart() {
		super.onRestart();
		updateSoundIcon();
	}

    /**
     * Called only from onConsentFormLoaded; the null check covers the case where no form was
     * built.
     */
    private void showform() {
        if (form != null) {
            Log.d(TAG, "show ok");
            form.show();
        }
    }

	/**
	 * Exit dialog. The positive button finishes the activity. The negative button opens this app's
	 * store listing, identified by the package name.
	 */
	public void exitByBackKey() {

		new AlertDialog.Builder(this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
				//set message, title, and icon
				.setTitle(getString(R.string.app_name))
				.setIcon(R.drawable.ic_launcher)
				.setMessage("يرجى إضافة تعليقك للتطبيق")

				//set two option buttons
				.setPositiveButton("خروج",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						finish();//finish activity

					}
				})
				.setNegativeButton("أضف تعليقك", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						String appPackageName = getPackageName();
						// Tries the market scheme first. If no installed app handles it,
						// ActivityNotFoundException falls back to the web listing URL.
						try {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + appPackageName)));
						} catch (ActivityNotFoundException anfe) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ appPackageName)));
						}
					}
				})

				.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key opens the dialog without returning here. Execution continues past the
		// volume checks and reaches return false, so the event is reported as not handled.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			exitByBackKey();

		}
		// The volume keys always adjust the music stream and are consumed, so the volume UI
		// reflects media volume on this screen.
		if(keyCode== KeyEvent.KEYCODE_VOLUME_DOWN){
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
			return true;
		}

		if(keyCode ==KeyEvent.KEYCODE_VOLUME_UP){
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);

			return true;
		}
		return false;
	}

	/**
	 * Counts the navigation, then starts the screen for the current GoToAdkar code. The increment
	 * stops at 2, so the count stays at 2 when no ad is ready. For example, count 2 with no loaded
	 * ad stays 2 and the tap simply navigates.
	 */
	public void goToActive(){
        // Count navigations; an interstitial is shown once the count reaches 2
        if(navigationCount<2){
            ++navigationCount;
            globalvAzkar.setNum(navigationCount);
        }
		// The codes do not map to ResourcePool constants in numeric order. For example, 3 sends
		// ADKARMO2, 5 sends ADKARMO4, 9 sends ADKAR3 and 16 sends ADKARMO1. Changing a button
		// means editing both its code in onClick and its branch here.
		if(GoToAdkar == 1) {
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type", ResourcePool.ADKAR1);
			startActivity(i);
		}
		else if(GoToAdkar == 2){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKAR2);
			startActivity(i);
		}
		else if(GoToAdkar == 3){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO2);
			startActivity(i);
		}
		else if(GoToAdkar == 4){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO5);
			startActivity(i);
		}
		else if(GoToAdkar == 5){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO4);
			startActivity(i);
		}
		else if(GoToAdkar == 6){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO6);
			startActivity(i);
		}
		else if(GoToAdkar == 7){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO7);
			startActivity(i);
		}
		else if(GoToAdkar == 8){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO8);
			startActivity(i);
		}
		else if(GoToAdkar == 9){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKAR3);
			startActivity(i);
		}
		else if(GoToAdkar == 10){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO9);
			startActivity(i);
		}
		else if(GoToAdkar == 11){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO10);
			startActivity(i);
		}
		else if(GoToAdkar == 12){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO16);
			startActivity(i);
		}
		else if(GoToAdkar == 13){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO3);
			startActivity(i);
		}
		else if(GoToAdkar == 14){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO14);
			startActivity(i);
		}
		else if(GoToAdkar == 15){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO13);
			startActivity(i);
		}
		else if(GoToAdkar == 16){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO1);
			startActivity(i);
		}
		else if(GoToAdkar == 17){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO11);
			startActivity(i);
		}
		else if(GoToAdkar == 18){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO12);
			startActivity(i);
		}
		else if(GoToAdkar == 19){
			Intent i = new Intent(this,MuslimAzkarActivity.class);
			i.putExtra("type",ResourcePool.ADKARMO15);
			startActivity(i);
		}
		else if(GoToAdkar == 20){
			// Code 20, set by the menu button, opens the info screen with no type extra.
			startActivity(new Intent(this,MuslimAzkarInfo.class));
		}
	}

    /**
     * Null whenever no ad is ready. It is set only in onAdLoaded and cleared on dismissal, failure
     * to show and failure to load, so a non-null value means an unused, loaded ad.
     */
    private InterstitialAd mInterstitialAd;

	@Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.button_saba:
                GoToAdkar = 1;
                    // An ad is shown only when one is loaded and two navigations have been
                    // counted. Example: taps 1 and 2 raise navigationCount from 0 to 1, then to 2. Tap 3 shows
                    // the ad, and dismissing it navigates and sets navigationCount to 0. If no ad is loaded on
                    // tap 3, the tap navigates directly and navigationCount stays at 2 until an ad is ready.
                    if (mInterstitialAd != null&&navigationCount == 2) {
                        mInterstitialAd.show(MuslimMainAzkarActivity.this);
                    } else {
                    goToActive();
                }

                break;
			// Same pattern as above with destination code 2. Each case below differs only in the
			// code it stores.
			case R.id.button_mass:
				GoToAdkar = 2;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az1:
				GoToAdkar = 3;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az2:
				GoToAdkar = 4;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az3:
				GoToAdkar = 5;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az4:
				GoToAdkar = 6;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az5:
				GoToAdkar = 7;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az6:
				GoToAdkar = 8;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az7:
				GoToAdkar = 9;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az8:
				GoToAdkar = 10;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az9:
				GoToAdkar = 11;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az10:
				GoToAdkar = 12;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az11:
				GoToAdkar = 13;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az12:
				GoToAdkar = 14;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az13:
				GoToAdkar = 15;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az14:
				GoToAdkar = 16;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az15:
				GoToAdkar = 17;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az16:
				GoToAdkar = 18;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;
			case R.id.button_az17:
				GoToAdkar = 19;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}
				break;

			// The menu button is counted like any destination, so it can also be the tap that
			// shows the interstitial.
			case R.id.LeftButtonBg:
				GoToAdkar = 20;
				if (mInterstitialAd != null&&navigationCount == 2) {
					mInterstitialAd.show(MuslimMainAzkarActivity.this);
				} else {
					goToActive();
				}

				break;

			// The sound toggle is not counted and never shows an ad. It flips the stored flag
			// between 0 and 1 and sets the matching icon directly. Any other flag value is left
			// untouched.
			case R.id.RightButtonBg:
				if(globalvAzkar.getNumS() == 0){
					SoundBtn.setImageResource(R.drawable.rightbuttonsoundoff);
					globalvAzkar.setNumS(1);
				}
				else if(globalvAzkar.getNumS() == 1){
					SoundBtn.setImageResource(R.drawable.rightbuttonsoundon);
					globalvAzkar.setNumS(0);
				}
				break;
        }

    }

	@Override
	public void onBackPressed() {
		exitByBackKey();
	}
}
