/*
 * Connects the game's ad interface to the HMS Ads kit for a single activity, covering splash,
 * banner, interstitial, interstitial-video, rewarded and three native ad placements. init must run
 * first: it keeps the activity, reads every ad unit ID from the shared SDK parameters, adds a
 * full-screen splash overlay, and starts preloading through autoLoadAds. Each ad type keeps its
 * own view or ad object in fields, which the show and hide methods replace or clear. Closed
 * interstitials and finished rewarded ads start their own reloads. Reward outcomes go back to
 * LinkSDK through onRewarded and onRewardVideoError.
 */
package com.norlelix.sdk.huawei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.huawei.hms.analytics.HiAnalytics;
import com.norlelix.sdk.IADs;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.SDKParams;
import com.norlelix.sdk.SDKTools;
import com.norlelix.sdk.platform.adlistener.OnAdListener;
import com.sx.brnf.huawei.R;

import java.util.Random;

/**
 * Every ad view is attached to the activity passed to init through addContentView, so all show and
 * hide calls work on that one activity's window.
 */
public class HuaWeiAds implements IADs {

	/**
	 * Created on the first getInstance call and returned on every later call, so all callers share
	 * the same activity, ad IDs and views.
	 */
	private static HuaWeiAds instance = null;

	/**
	 * Set only by init; every load, show and view-building method dereferences it, so none of them
	 * may run before init.
	 */
	private Activity mContext;
	private LinkSDK mSDKManager = LinkSDK.getInstance();
	private SDKParams mParams;
	private String splashId;
	private FrameLayout mSplashLayout;
	private SplashView mSplashAd;
	/**
	 * Delivers the splash timeout message (what 1001) that showSplashAd posts 8000 ms after
	 * starting a splash load.
	 */
	private Handler timeoutHandler;
	/**
	 * Set by each showSplashAd call and told onAdClosed exactly when the splash overlay is torn
	 * down by click, dismissal, load failure or timeout.
	 */
	private OnAdListener mSplashAdListener;

	private FrameLayout mBannerAdContainer;
	private BannerView mBannerView;

	private String interstitialId, interstitialVideoId, rewardedadId, fullScreenVideoId;
	private InterstitialAd mInterstitialAd, mInterstitialVideoAd;
	private RewardAd mRewardedVideoAd;

	/**
	 * One NativeAd is held per placement (4, 2 and 5 in that order); the create methods destroy
	 * the old one before storing a new one.
	 */
	private NativeAd globalNativeAd, globalNativeAd_2, globalNativeAd_5;

	/**
	 * nativeId holds the raw comma list from the parameters, and the numbered IDs are taken from
	 * it in init; bannerId empty turns off every banner call.
	 */
	private String nativeId, nativeId_2, nativeId_4, nativeId_5, bannerId;
	/**
	 * One scroll view per native placement, created lazily on the first show and then reused, made
	 * visible again, or hidden in place.
	 */
	private ScrollView nativeAdScrollView, nativeAdScrollView_2, nativeAdScrollView_5;

	/**
	 * The instance is created lazily here and is not rebuilt afterwards.
	 */
	public static HuaWeiAds getInstance() {
		if(instance == null) {
			instance = new HuaWeiAds();
		}
		return instance;
	}

	private boolean isLandscape;
	private int orientation;
	private int banner_express_size_width;
	private int banner_express_size_heigth;
	
	/**
	 * The Handler is built without a Looper argument, so it is bound to the Looper of the thread
	 * that constructs the object and must be created on a thread that has one.
	 */
	public HuaWeiAds() {
		timeoutHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				// The timeout acts only if a splash view is still present; after a click,
				// dismissal or failure mSplashAd is already null, so onAdClosed is not reported
				// twice. The window-focus check also skips teardown while another window holds
				// focus.
				if (mContext.hasWindowFocus() && mSplashAd != null) {
					mSplashLayout.removeAllViews();
					mSplashAd = null;
					mSplashAdListener.onAdClosed(null);
				}
				// Returning false lets the Handler run its own handleMessage as well, which does
				// nothing here.
				return false;
			}
		});
	}
	
	/**
	 * The cast means a non-Activity context throws ClassCastException. HwAds.init runs before any
	 * ad object is created, and the ad IDs are read before autoLoadAds so its empty checks see the
	 * real values.
	 */
	@Override
	public void init(Context context) {
		this.mContext = (Activity) context;

		// 启用分析服务
		HiAnalytics.getInstance(mContext).setUserProfile("userKey", "value");

		HwAds.init(mContext);

		mSplashLayout = new FrameLayout(mContext);
		// Added on top of the existing content at full size, so splash views placed in it cover
		// the whole activity.
		mContext.addContentView(mSplashLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		mParams = mSDKManager.getSDKParams();
		nativeId = mParams.getString("NATIVE_ID");
		LayaSDKLog.d("nativeId = " + nativeId);
		// With "a,b,c" the list splits into 3 parts: nativeId_2 is always "a". nextInt(10) < 5 is
		// true for 0–4, which is half of the outcomes, giving nativeId_4 "c" and nativeId_5 "b";
		// otherwise nativeId_4 is "b" and nativeId_5 is "c". With any other count all three stay
		// null, and showNativeAd then does nothing.
		if (!SDKTools.isNullOrEmpty(nativeId)) {
			String arrList[] = nativeId.split(",");
			if (arrList.length == 3) {
				nativeId_2 = arrList[0];
				if (new Random().nextInt(10) < 5) {
					nativeId_4 = arrList[2];
					nativeId_5 = arrList[1];
				} else {
					nativeId_4 = arrList[1];
					nativeId_5 = arrList[2];
				}
			}
		}

		// Read here and used only in showSplashAd to pick the requested orientation.
		isLandscape = mParams.getBoolean("IS_LANDSCAPE");
		LayaSDKLog.d("isLandscape = " + isLandscape);

		splashId = mParams.getString("SPLASH_ID");
		LayaSDKLog.d("splashId = " + splashId);

		bannerId = mParams.getString("BANNER_ID");
		LayaSDKLog.d("bannerId = " + bannerId);

		interstitialId = mParams.getString("INTERSTITIAL_ID");
		LayaSDKLog.d("interstitialId = " + interstitialId);

		interstitialVideoId = mParams.getString("INTERSTITIAL_VIDEO_ID");
		LayaSDKLog.d("interstitialVideoId = " + interstitialVideoId);

		rewardedadId = mParams.getString("REWARDED_VIDEO_ID");
		LayaSDKLog.d("rewardedadId = " + rewardedadId);

		// Started here so the banner container and the interstitial and rewarded ads are already
		// loading before the game asks to show any of them.
		autoLoadAds();

	}

	/**
	 * Each load is skipped when its ID is empty, so a title can turn off any ad type by leaving
	 * its parameter blank.
	 */
	@Override
	public void autoLoadAds() {
		if (!SDKTools.isNullOrEmpty(bannerId)) {
			loadBanner();
		}
		if (!SDKTools.isNullOrEmpty(interstitialId)) {
			loadInterstitialAd();
		}
		if (!SDKTools.isNullOrEmpty(interstitialVideoId)) {
			loadInterstitialVideoAd();
		}
		if (!SDKTools.isNullOrEmpty(rewardedadId)) {
			loadRewardedAd();
		}
	}

	/**
	 * Reports success at once without requesting anything; the actual splash request happens in
	 * showSplashAd.
	 */
	@Override
	public void loadSplashAd(final OnAdListener listener) {
		listener.onAdLoad(null);
	}

	/**
	 * Requires init first, because the view goes into mSplashLayout, which init created. Calling
	 * this again replaces the listener and restarts the 8 second timeout.
	 */
	@Override
	public void showSplashAd(Activity activity, final OnAdListener mSplashAdListener) {
		this.mSplashAdListener = mSplashAdListener;
		if (isLandscape) {
			mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Each call creates a new SplashView; mSplashAd being non-null is the marker that a splash
		// is on screen.
		mSplashAd = new SplashView(mContext);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
		mSplashLayout.addView(mSplashAd, params);

		mSplashAd.setAdDisplayListener(new SplashAdDisplayListener() {
			@Override
			public void onAdShowed() {
				LayaSDKLog.d("SplashAdDisplayListener onAdShowed.");
			}

			@Override
			public void onAdClick() {
				LayaSDKLog.d("SplashAdDisplayListener onAdClick.");
				// A click is handled like a close: the overlay is emptied and the game is told the
				// splash ended.
				mSplashLayout.removeAllViews();
				mSplashAd = null;
				mSplashAdListener.onAdClosed(null);
			}
		});

		mSplashAd.setAudioFocusType(1);
		mSplashAd.load(splashId, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, new AdParam.Builder().build(),
				new SplashView.SplashAdLoadListener() {
					@Override
					public void onAdLoaded() {
						LayaSDKLog.d("SplashAdLoadListener onAdLoaded.");
					}

					@Override
					public void onAdFailedToLoad(int i) {
						LayaSDKLog.d("SplashAdLoadListener onAdFailedToLoad, errorCode: " + i);
						// A failed load clears the overlay straight away and cancels the pending
						// timeout, so the timeout handler will not act on this splash.
						mSplashLayout.removeAllViews();
						mSplashAd = null;
						mSplashAdListener.onAdClosed(null);
						timeoutHandler.removeMessages(1001);
					}

					@Override
					public void onAdDismissed() {
						LayaSDKLog.d("SplashAdLoadListener onAdDismissed.");
						mSplashLayout.removeAllViews();
						mSplashAd = null;
						mSplashAdListener.onAdClosed(null);
					}
				});

		// Remove the splash view if it is still showing after 8 seconds.
		timeoutHandler.removeMessages(1001);
		// The removeMessages call above keeps only one timeout pending, so a second showSplashAd
		// restarts the 8 second window rather than adding another.
		timeoutHandler.sendEmptyMessageDelayed(1001, 8000);
	}

	/**
	 * Removes the splash without calling the splash listener, unlike the click, dismissal, failure
	 * and timeout paths.
	 */
	@Override
	public void hideSplashAd() {
		if (mSplashAd != null) {
			mSplashLayout.removeAllViews();
			mSplashAd = null;
		}
	}

	/**
	 * Only creates the bottom-centred wrap-content container once; showBanner later puts the
	 * actual BannerView inside it.
	 */
	@Override
	public void loadBanner() {
		if (mBannerAdContainer == null) {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			mBannerAdContainer = new FrameLayout(mContext);
			mContext.addContentView(mBannerAdContainer, params);
		}
	}

	/**
	 * Relies on loadBanner having created mBannerAdContainer. That holds after init whenever
	 * bannerId is non-empty, and the early return covers the empty case.
	 */
	@Override
	public void showBanner() {
		if (SDKTools.isNullOrEmpty(bannerId)) {
			return;
		}
		// Any earlier banner is removed from the container and destroyed first, so the container
		// holds at most one BannerView.
		if (mBannerView != null) {
			mBannerAdContainer.removeView(mBannerView);
			mBannerView.destroy();
		}

		mBannerView = new BannerView(mContext);
		mBannerView.setAdId(bannerId);
		// Uses the fixed 360 x 57 banner size with a refresh interval of 30 set on the view.
		mBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
		mBannerView.setBannerRefresh(30);
		mBannerAdContainer.addView(mBannerView);
		mBannerView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdFailed(int i) {

			}

			@Override
			public void onAdOpened() {

			}

			@Override
			public void onAdClicked() {

			}

			@Override
			public void onAdLeave() {

			}

			@Override
			public void onAdClosed() {

			}
		});

		// Loading starts after the view is in the container and the listener is set, so callbacks
		// reach a view that is already attached.
		mBannerView.loadAd(new AdParam.Builder().build());

	}

	/**
	 * Returns true whatever the banner state is.
	 */
	@Override
	public boolean isBannerReady() {
		return true;
	}

	@Override
	public void hideBanner() {
		if (mBannerView != null) {
			mBannerAdContainer.removeView(mBannerView);
			mBannerView.destroy();
		}
	}

	/**
	 * Builds a new InterstitialAd on every call, so the field always points at the most recent
	 * request.
	 */
	@Override
	public void loadInterstitialAd() {
		mInterstitialAd = new InterstitialAd(mContext);
		mInterstitialAd.setAdId(interstitialId);
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Called when an ad is loaded successfully.
				LayaSDKLog.d("Ad loaded");
			}

			@Override
			public void onAdFailed(int errorCode) {
				// Called when an ad fails to be loaded.
				LayaSDKLog.d("Ad load failed with error code: " + errorCode);
			}

			@Override
			public void onAdClosed() {
				// Called when an ad is closed.
				LayaSDKLog.d("Ad closed");
				// Reloading on close means a fresh interstitial starts loading as soon as one is
				// dismissed, ready for the next showInterstitialAd.
				loadInterstitialAd();
			}

			@Override
			public void onAdClicked() {
				// Called when an ad is clicked.
				LayaSDKLog.d("onAdClicked");
			}

			@Override
			public void onAdOpened() {
				// Called when an ad is opened.
				LayaSDKLog.d("onAdOpened");
			}

		});

		// Load an ad.
		mInterstitialAd.loadAd(new AdParam.Builder().build());


	}

	@Override
	public boolean isInterstitialAdReady() {
		return true;
	}

	/**
	 * When no loaded ad exists, this call shows nothing and only starts a new load; the game gets
	 * no callback either way.
	 */
	@Override
	public void showInterstitialAd() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show(mContext);
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Same flow as loadInterstitialAd but with interstitialVideoId and its own field, so the two
	 * interstitial kinds load and reload separately.
	 */
	@Override
	public void loadInterstitialVideoAd() {
		mInterstitialVideoAd = new InterstitialAd(mContext);
		mInterstitialVideoAd.setAdId(interstitialVideoId);
		mInterstitialVideoAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Called when an ad is loaded successfully.
				LayaSDKLog.d("Ad loaded");
			}

			@Override
			public void onAdFailed(int errorCode) {
				// Called when an ad fails to be loaded.
				LayaSDKLog.d("Ad load failed with error code: " + errorCode);
			}

			@Override
			public void onAdClosed() {
				// Called when an ad is closed.
				LayaSDKLog.d("Ad closed");
				// Starts the next video interstitial load right after the current one closes.
				loadInterstitialVideoAd();
			}

			@Override
			public void onAdClicked() {
				// Called when an ad is clicked.
				LayaSDKLog.d("onAdClicked");
			}

			@Override
			public void onAdOpened() {
				// Called when an ad is opened.
				LayaSDKLog.d("onAdOpened");
			}

		});

		// Load an ad.
		mInterstitialVideoAd.loadAd(new AdParam.Builder().build());

	}

	@Override
	public boolean isInterstitialVideoAdReady() {
		return true;
	}

	/**
	 * Shows only an ad that has finished loading; otherwise it starts a load, and nothing appears
	 * this time.
	 */
	@Override
	public void showInterstitialVideoAd() {
		if (mInterstitialVideoAd != null && mInterstitialVideoAd.isLoaded()) {
			mInterstitialVideoAd.show(mContext);
		} else {
			loadInterstitialVideoAd();
		}
	}

	@Override
	public void loadFullScreenVideoAd() {
	}

	@Override
	public boolean isFullScreenVideoAdReady() {
		return true;
	}

	@Override
	public void showFullScreenVideoAd() {
	}

	/**
	 * The RewardAd object is created once and reused, and each call only starts another load on it
	 * with a new listener that just logs the result.
	 */
	@Override
	public void loadRewardedAd() {
		if (mRewardedVideoAd == null) {
			mRewardedVideoAd = new RewardAd(mContext, rewardedadId);
		}
		RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
			@Override
			public void onRewardedLoaded() {
				LayaSDKLog.d("onRewardedLoaded");
			}

			@Override
			public void onRewardAdFailedToLoad(int errorCode) {
				LayaSDKLog.d("onRewardAdFailedToLoad errorCode is :" + errorCode);
			}
		};
		mRewardedVideoAd.loadAd(new AdParam.Builder().build(), rewardAdLoadListener);
	}

	@Override
	public boolean isRewardedAdReady() {
		return true;
	}

	/**
	 * Rewarded outcomes are reported only when an ad was loaded; if none was, this starts a load
	 * and the game gets no reward or error callback.
	 */
	@Override
	public void showRewardVideo() {
		if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
			RewardAdStatusListener rewardAdStatusListener = new RewardAdStatusListener() {
				// Each show makes a new listener, so this flag starts false for every show and
				// records only whether this showing paid out.
				private boolean rewarded;

				@Override
				public void onRewardAdOpened() {
					// Called when the ad opens.
					LayaSDKLog.d("onRewardAdOpened");
				}

				@Override
				public void onRewardAdClosed() {
					// Called when the ad is closed.
					LayaSDKLog.d("onRewardAdClosed");
					// A close without onRewarded first is reported as an error, so the game hears
					// either a reward or an error for every shown ad.
					if (!rewarded) {
						mSDKManager.onRewardVideoError(null);
					}
					loadRewardedAd();
				}

				@Override
				public void onRewarded(Reward reward) {
					// Called when the user has finished watching an ad.
					LayaSDKLog.d("Watch video show finished ");
					rewarded = true;
					// The reward is reported with null arguments; the Reward object passed in is
					// not forwarded.
					mSDKManager.onRewarded(null, null);
					loadRewardedAd();
				}

				@Override
				public void onRewardAdFailedToShow(int errorCode) {
					// Called when the ad fails to be displayed.
					LayaSDKLog.d("onRewardAdFailedToShow errorCode is :" + errorCode);
					// A display failure reports the error but starts no reload.
					mSDKManager.onRewardVideoError(null);
				}
			};

			mRewardedVideoAd.show(mContext, rewardAdStatusListener);
		} else {
			loadRewardedAd();
		}
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return true;
	}

	@Override
	public void jumpLeisureSubject() {
	}

	/**
	 * The dialog's negative button ends the process with System.exit(0), while the positive button
	 * only dismisses the dialog.
	 */
	@Override
	public void existGame() {
		new AlertDialog.Builder(mContext)
				.setTitle("退出游戏")
				.setMessage("是否确定退出游戏？")
				.setNegativeButton("确定",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
					}
				})
				.setPositiveButton("取消",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.create()
				.show();
	}

    /**
     * Placement 4: a ScrollView centred on screen, filled with the medium template and loaded with
     * nativeId_4. The scroll view is created on the first call and made visible again on later
     * ones.
     */
    @Override
    public void loadNativeAd() {
		if (nativeAdScrollView == null) {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
			nativeAdScrollView = new ScrollView(mContext);
			mContext.addContentView(nativeAdScrollView, params);
		} else {
			nativeAdScrollView.setVisibility(View.VISIBLE);
		}

		NativeAdLoader.Builder builder = new NativeAdLoader.Builder(mContext, nativeId_4);
		builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {
				LayaSDKLog.d("NativeAd onNativeAdLoaded.");
				createNativeView(ad);
			}
		}).setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				LayaSDKLog.d("NativeAd onAdLoaded.");
			}

			@Override
			public void onAdFailed(int errorCode) {
				LayaSDKLog.d("NativeAd onAdFailed:" + errorCode + ".");
				// Only this placement falls back to an interstitial video when the native request
				// fails; placements 2 and 5 only log the failure.
				showInterstitialVideoAd();
			}
		});

		// 配置广告 SDK 所需的请求参数。
		VideoConfiguration videoConfiguration = new VideoConfiguration.Builder().setStartMuted(true).build();

		NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
				.setRequestCustomDislikeThisAd(true)
				.setChoicesPosition(1)
				.setVideoConfiguration(videoConfiguration)
				.setRequestMultiImages(true)
				.build();

		// The loader is built after both listeners and the native options are set on the builder;
		// each call builds a new loader for a single request.
		NativeAdLoader nativeLoader = builder.setNativeAdOptions(adConfiguration).build();
		nativeLoader.loadAd(new AdParam.Builder().build());
    }

	/**
	 * Runs on each loaded ad for placement 4, replacing whatever the scroll view showed before.
	 */
	private void createNativeView(NativeAd nativeAd) {
		// The previous ad for this placement is destroyed before the new one is stored, so only
		// one NativeAd per placement is alive.
		if (globalNativeAd != null) {
			globalNativeAd.destroy();
		}

		globalNativeAd = nativeAd;
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Inflated without a parent; the NativeView inside it is what gets added to the scroll
		// view.
		View view = inflater.inflate(R.layout.native_common_medium_template, null);
		NativeView nativeView = view.findViewById(R.id.native_medium_view);

		// 通过 NativeView 注册素材视图。
		nativeView.setTitleView(view.findViewById(R.id.ad_title));
		nativeView.setMediaView(view.findViewById(R.id.ad_media));
		nativeView.setAdSourceView(view.findViewById(R.id.ad_source));
		nativeView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));

		// Closing removes this view and hides the scroll view, but the NativeAd stays in
		// globalNativeAd until the next load destroys it.
		view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nativeAdScrollView.removeView(nativeView);
				nativeAdScrollView.setVisibility(View.INVISIBLE);
			}
		});


		// 获取广告标题、素材，填充到相应视图中。
		((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
		nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

		// 信息展示验证。
		if (nativeAd.getAdSource() != null) {
			((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
		}
		// A missing ad source or call to action is hidden with INVISIBLE, not GONE, so the
		// template keeps its layout space.
		nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

		if (nativeAd.getCallToAction() != null) {
			((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}
		nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

		// 视频生命周期管理。
		VideoOperator videoOperator = nativeAd.getVideoOperator();
		// The lifecycle listener is set only for ads carrying video, and it only logs start, play
		// and end.
		if (videoOperator.hasVideo()) {
			videoOperator.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {
				@Override
				public void onVideoStart() {
					LayaSDKLog.d("NativeAd video play start.");
				}

				@Override
				public void onVideoPlay() {
					LayaSDKLog.d("NativeAd video playing.");
				}

				@Override
				public void onVideoEnd() {
					LayaSDKLog.d("NativeAd video play end.");
				}
			});
		}
		// 在原生广告 Nativeview 中完成广告数据的填充。
		nativeView.setNativeAd(nativeAd);

		if (nativeView != null) {
			// Disliking the ad through the kit's own dislike flow hides it the same way as the
			// close button.
			globalNativeAd.setDislikeAdListener(new DislikeAdListener() {
				@Override
				public void onAdDisliked() {
					nativeAdScrollView.removeView(nativeView);
					nativeAdScrollView.setVisibility(View.INVISIBLE);
				}
			});

			// A ScrollView may hold only one direct child, so the old ad view is removed before
			// the new one is added.
			nativeAdScrollView.removeAllViews();
			nativeAdScrollView.addView(nativeView);
		}
	}

	/**
	 * Placement 2: bottom-centred scroll view, small template, nativeId_2; failures are only
	 * logged.
	 */
	public void loadNativeAd_2() {
		if (nativeAdScrollView_2 == null) {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			nativeAdScrollView_2 = new ScrollView(mContext);
			mContext.addContentView(nativeAdScrollView_2, params);
		} else {
			nativeAdScrollView_2.setVisibility(View.VISIBLE);
		}

		NativeAdLoader.Builder builder = new NativeAdLoader.Builder(mContext, nativeId_2);
		builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {
				LayaSDKLog.d("NativeAd onNativeAdLoaded.");
				createNativeView_2(ad);
			}
		}).setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				LayaSDKLog.d("NativeAd onAdLoaded.");
			}

			@Override
			public void onAdFailed(int errorCode) {
				LayaSDKLog.d("NativeAd onAdFailed:" + errorCode + ".");
			}
		});

		// 配置广告 SDK 所需的请求参数。
		VideoConfiguration videoConfiguration = new VideoConfiguration.Builder().setStartMuted(true).build();

		NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
				.setRequestCustomDislikeThisAd(true)
				.setChoicesPosition(1)
				.setVideoConfiguration(videoConfiguration)
				.setRequestMultiImages(true)
				.build();

		NativeAdLoader nativeLoader = builder.setNativeAdOptions(adConfiguration).build();
		nativeLoader.loadAd(new AdParam.Builder().build());
	}

	/**
	 * Same steps as createNativeView, but with the small template and with no video lifecycle or
	 * dislike listener set.
	 */
	private void createNativeView_2(NativeAd nativeAd) {
		if (globalNativeAd_2 != null) {
			globalNativeAd_2.destroy();
		}

		globalNativeAd_2 = nativeAd;
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View view = inflater.inflate(R.layout.native_small_image_template, null);
		NativeView nativeSmallView = view.findViewById(R.id.native_small_view);

		nativeSmallView.setTitleView(view.findViewById(R.id.ad_title));
		nativeSmallView.setMediaView(view.findViewById(R.id.ad_media));
		nativeSmallView.setAdSourceView(view.findViewById(R.id.ad_source));
		nativeSmallView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));

		view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nativeAdScrollView_2.removeView(nativeSmallView);
				nativeAdScrollView_2.setVisibility(View.INVISIBLE);
			}
		});

		((TextView)nativeSmallView.getTitleView()).setText(nativeAd.getTitle());
		nativeSmallView.getMediaView().setMediaContent(nativeAd.getMediaContent());

		if (nativeAd.getAdSource() != null) {
			((TextView) nativeSmallView.getAdSourceView()).setText(nativeAd.getAdSource());
		}
		nativeSmallView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

		if (nativeAd.getCallToAction() != null) {
			((Button) nativeSmallView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}
		nativeSmallView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

		// 在原生广告 Nativeview 中完成广告数据的填充。
		nativeSmallView.setNativeAd(nativeAd);

		// Clearing first keeps the single-child rule of ScrollView when a new ad replaces the
		// previous one.
		nativeAdScrollView_2.removeAllViews();
		nativeAdScrollView_2.addView(nativeSmallView);
	}

	/**
	 * Placement 5: bottom-centred like placement 2, but filled with the medium template and
	 * nativeId_5 through createNativeView_5.
	 */
	public void loadNativeAd_5() {
		if (nativeAdScrollView_5 == null) {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			nativeAdScrollView_5 = new ScrollView(mContext);
			mContext.addContentView(nativeAdScrollView_5, params);
		} else {
			nativeAdScrollView_5.setVisibility(View.VISIBLE);
		}

		NativeAdLoader.Builder builder = new NativeAdLoader.Builder(mContext, nativeId_5);
		builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {
				LayaSDKLog.d("NativeAd onNativeAdLoaded.");
				createNativeView_5(ad);
			}
		}).setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				LayaSDKLog.d("NativeAd onAdLoaded.");
			}

			@Override
			public void onAdFailed(int errorCode) {
				LayaSDKLog.d("NativeAd onAdFailed:" + errorCode + ".");
			}
		});

		// 配置广告 SDK 所需的请求参数。
		VideoConfiguration videoConfiguration = new VideoConfiguration.Builder().setStartMuted(true).build();

		NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
				.setRequestCustomDislikeThisAd(true)
				.setChoicesPosition(1)
				.setVideoConfiguration(videoConfiguration)
				.setRequestMultiImages(true)
				.build();

		NativeAdLoader nativeLoader = builder.setNativeAdOptions(adConfiguration).build();
		nativeLoader.loadAd(new AdParam.Builder().build());
	}

	/**
	 * Mirrors createNativeView for placement 5, using globalNativeAd_5 and nativeAdScrollView_5,
	 * so the two medium placements never share state.
	 */
	private void createNativeView_5(NativeAd nativeAd) {
		if (globalNativeAd_5 != null) {
			globalNativeAd_5.destroy();
		}

		globalNativeAd_5 = nativeAd;
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View view = inflater.inflate(R.layout.native_common_medium_template, null);
		NativeView nativeView = view.findViewById(R.id.native_medium_view);

		// 通过 NativeView 注册素材视图。
		nativeView.setTitleView(view.findViewById(R.id.ad_title));
		nativeView.setMediaView(view.findViewById(R.id.ad_media));
		nativeView.setAdSourceView(view.findViewById(R.id.ad_source));
		nativeView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));

		view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nativeAdScrollView_5.removeView(nativeView);
				nativeAdScrollView_5.setVisibility(View.INVISIBLE);
			}
		});


		// 获取广告标题、素材，填充到相应视图中。
		((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
		nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

		// 信息展示验证。
		if (nativeAd.getAdSource() != null) {
			((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
		}
		nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

		if (nativeAd.getCallToAction() != null) {
			((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}
		nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

		// 视频生命周期管理。
		VideoOperator videoOperator = nativeAd.getVideoOperator();
		if (videoOperator.hasVideo()) {
			videoOperator.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {
				@Override
				public void onVideoStart() {
					LayaSDKLog.d("NativeAd video play start.");
				}

				@Override
				public void onVideoPlay() {
					LayaSDKLog.d("NativeAd video playing.");
				}

				@Override
				public void onVideoEnd() {
					LayaSDKLog.d("NativeAd video play end.");
				}
			});
		}
		// 在原生广告 Nativeview 中完成广告数据的填充。
		nativeView.setNativeAd(nativeAd);

		if (nativeView != null) {
			globalNativeAd_5.setDislikeAdListener(new DislikeAdListener() {
				@Override
				public void onAdDisliked() {
					nativeAdScrollView_5.removeView(nativeView);
					nativeAdScrollView_5.setVisibility(View.INVISIBLE);
				}
			});

			nativeAdScrollView_5.removeAllViews();
			nativeAdScrollView_5.addView(nativeView);
		}
	}

	/**
	 * Placements are matched with exact double equality, so only 2.0, 4.0 and 5.0 do anything, and
	 * each one needs its ID from init. Every call starts a new request, and the view updates only
	 * when it loads.
	 */
	@Override
	public void showNativeAd(double place) {
		if (place == 2.0) {
			if (!SDKTools.isNullOrEmpty(nativeId_2)) {
				loadNativeAd_2();
			}
		} else if (place == 5.0) {
			if (!SDKTools.isNullOrEmpty(nativeId_5)) {
				loadNativeAd_5();
			}
		} else if (place == 4.0) {
			if (!SDKTools.isNullOrEmpty(nativeId_4)) {
				loadNativeAd();
			}
		}
	}

	/**
	 * The null checks cover placements that were never shown, because their scroll views are
	 * created lazily; hiding does not destroy the held NativeAd.
	 */
	@Override
	public void hideNativeAd(double place) {
		if (place == 2.0 && nativeAdScrollView_2 != null) {
			nativeAdScrollView_2.removeAllViews();
			nativeAdScrollView_2.setVisibility(View.INVISIBLE);
		} else if (place == 4.0 && nativeAdScrollView != null) {
			nativeAdScrollView.removeAllViews();
			nativeAdScrollView.setVisibility(View.INVISIBLE);
		} else if (place == 5.0 && nativeAdScrollView_5 != null) {
			nativeAdScrollView_5.removeAllViews();
			nativeAdScrollView_5.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Always reports false, whatever native ads have loaded.
	 */
	@Override
	public boolean isNativeAdReady() {
		return false;
	}
    
}
