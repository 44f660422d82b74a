/*
 * Drives a game-account login through the JOS and account services and reports the resulting
 * player to LinkSDK. login() stores the Activity, keeps a persisted random fileName, runs init()
 * and registers an activity callback. A successful init() runs the update check, shows the
 * floating window and starts a silent sign-in; if that fails, the interactive sign-in screen
 * opens, and its result comes back through ActivityCallback.onActivityResult into
 * handleSignInResult. Both sign-in paths end in getCurrentPlayer, which builds a UToken, calls
 * onLoginResult and starts the identifier upload. mContext, callback, hasInit and playerId are
 * shared by these asynchronous callbacks, so login() must run before the other methods.
 */
package com.norlelix.sdk.huawei;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AccountAuthResult;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.norlelix.sdk.IUser;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.UserExtraData;
import com.norlelix.sdk.base.IActivityCallback;
import com.norlelix.sdk.verify.UToken;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONException;

import privacyview.SPUtil;

public class HuaWeiLogin implements IUser {

    /**
     * Request code passed to startActivityForResult. onActivityResult routes a result to
     * handleSignInResult only when the code matches this value, so both uses must stay the same.
     */
    private static final int SIGN_IN_INTENT = 3000;
    /**
     * Set by login() and used by every service call and dialog; it is null until login() runs.
     */
    private Activity mContext;
    /**
     * Static, so the account from the latest successful sign-in, silent or interactive, is shared
     * by every instance.
     */
    private static AuthAccount currentAuthAccount;
    /**
     * Becomes true only in init()'s success listener. Until then showFloatWindowNewWay does
     * nothing.
     */
    private boolean hasInit = false;

    /**
     * Update-check callback created in login(). checkUpdate passes it on, so checkUpdate depends
     * on login() having run.
     */
    private Callback callback;
    /**
     * Filled only when getCurrentPlayer succeeds. savePlayerInfo returns early while it is empty.
     */
    private String playerId;
    private String fileName;

    @Override
    public void login(Activity context) {
        this.mContext = context;
        callback = new Callback(mContext);
        Application application = LinkSDK.getInstance().getApplication();
        // SPUtil.get returns the "" default when nothing is stored. The cast assumes the stored
        // value is a String, which the put below guarantees.
        fileName = (String) SPUtil.get(application, "fileName", "");
        //生成的fileName会一直保留 如果清理了数据 则会重新生成
        if (fileName.length() == 0) {
            fileName = UUID.randomUUID().toString();
            SPUtil.put(application, "fileName", fileName);
        }
        //初始化账号登陆服务
        init();
        // The sign-in screen's result reaches handleSignInResult only through this callback's
        // onActivityResult, so it must be registered for interactive login to finish.
        LinkSDK.getInstance().setActivityCallback(new ActivityCallback());
    }

    /**
     * 初始化账号登陆服务
     */
    public void init() {
        // These are the same default game parameters that getHuaweiIdParams wraps, so init and
        // both sign-in paths use one parameter set.
        AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        JosAppsClient josAppsClient = JosApps.getJosAppsClient(mContext);
        ResourceLoaderUtil.setmContext(mContext);
        // 反沉迷相关配置
        josAppsClient
                .init(
                        new AppParams(
                                authParams,
                                new AntiAddictionCallback() {
                                    @Override
                                    public void onExit() {
                                        //当用户达到最大游戏时长后，会接收到该回调，此时强制用户退出游戏。
                                        System.exit(0);
                                    }
                                })).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                LayaSDKLog.d("init success");
                checkUpdate();
                // This flag must be set before the next line, because showFloatWindowNewWay
                // returns without doing anything while hasInit is false.
                hasInit = true;
                showFloatWindowNewWay();
                signIn();
            }


        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failure that is not an ApiException shows no dialog and starts no sign-in, so
                // login stops there.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    int statusCode = apiException.getStatusCode();
                    LayaSDKLog.d("init statusCode=" + statusCode);
                    // For the status the log reports as a rejected protocol, the dialog's only
                    // button ends the process.
                    if (statusCode == 7401) {
                        LayaSDKLog.d("has reject the protocol");
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("您未同意隐私协议，即将退出游戏。")
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        System.exit(0);
                                    }
                                }).create();
                        alertDialog.show();
                    } else if (statusCode == 7002) {
                        LayaSDKLog.d("network error");
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("您当前网络异常，请检查网络。")
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        alertDialog.show();
                    } else if (statusCode == 907135003) {
                        init();
                    } else {
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("登录游戏失败！")
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        System.exit(0);
                                    }
                                }).create();
                        alertDialog.show();
                    }
                }
            }
        });

    }

    /**
     * 触发静默登录，成功后获取当前玩家信息
     */
    public void signIn() {
        LayaSDKLog.d("begin login and current hasInit=" + hasInit);
        // Builds a fresh auth service from getHuaweiIdParams on every call, including retries from
        // the failure dialog.
        AccountAuthService authService = AccountAuthManager.getService(mContext, getHuaweiIdParams());
        Task<AuthAccount> task = authService.silentSignIn();
        task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
                LayaSDKLog.d("signIn success");
                LayaSDKLog.d("display:" + authAccount.getDisplayName());
                //登录的唯一账号
                currentAuthAccount = authAccount;
                //获取当前玩家信息
                getCurrentPlayer();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only ApiException failures fall back to the sign-in screen; any other exception
                // type ends sign-in silently.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    LayaSDKLog.d("signIn failed:" + apiException.getStatusCode());
                    LayaSDKLog.d("start getSignInIntent");
                    //静默登录失败
                    signInNewWay();
                }
            }
        });
    }

    /**
     * 用户登录【通过登录界面】
     */
    public void signInNewWay() {
        AccountAuthService authService = AccountAuthManager.getService(mContext, getHuaweiIdParams());
        Intent intent = authService.getSignInIntent();
        // The result returns through ActivityCallback.onActivityResult, which handles only
        // SIGN_IN_INTENT.
        mContext.startActivityForResult(intent, SIGN_IN_INTENT);
    }

    /**
     * 登录的信息回调，获取唯一id
     */
    private void handleSignInResult(Intent data) {
        // A missing result intent ends this attempt with a log line only; no retry dialog is
        // shown.
        if (data == null) {
            LayaSDKLog.d("signIn inetnt is null");
            return;
        }
        // The result arrives as a JSON string under this extra key and is parsed by fromJson
        // below.
        String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
        if (TextUtils.isEmpty(jsonSignInResult)) {
            LayaSDKLog.d("SignIn result is empty");
            return;
        }
        try {
            AccountAuthResult signInResult = new AccountAuthResult().fromJson(jsonSignInResult);
            // Status code 0 counts as success. Any other value, for example 1, leads to the
            // retry-or-exit dialog.
            if (0 == signInResult.getStatus().getStatusCode()) {
                LayaSDKLog.d("Sign in success.");
                LayaSDKLog.d("Sign in result: " + signInResult.getStatus().getStatusCode());
                currentAuthAccount = signInResult.getAccount();
                //获取当前玩家信息
                getCurrentPlayer();
            } else {
                LayaSDKLog.d("Sign in failed: " + signInResult.getStatus().getStatusCode());

                AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                        .setTitle("登录失败")
                        .setMessage("您的账号登录失败啦，是否需要重新登录？")
                        .setNegativeButton("忍心退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                System.exit(0);
                            }
                        })
                        .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //重新登录
                                signIn();
                            }
                        })
                        .create();
                alertDialog.show();
            }
        } catch (JSONException e) {
            LayaSDKLog.d("Failed to convert json from signInResult.");
        }
    }

    /**
     * 获取当前玩家信息
     */
    public void getCurrentPlayer() {
        Task<Player> task = Games.getPlayersClient(mContext).getCurrentPlayer();
        task.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                LayaSDKLog.d("display:" + player.getDisplayName());
                // Kept for savePlayerInfo, which refuses to run until this is set.
                playerId = player.getPlayerId();
                //登录的用户信息和id
                LayaSDKLog.d("登录成功：" + player.getOpenId() + "   " + player.getDisplayName());
                // The arguments are positional and must follow the UToken constructor order:
                // openId second, unionId third, display name fourth, access token sixth.
                UToken uToken = new UToken(
                        0,
                        player.getOpenId(),
                        player.getUnionId(),//用户id
                        player.getDisplayName(),//用户名
                        "",//渠道token
                        player.getAccessToken(),//渠道令牌
                        ""//额外信息  错误信息
                );
                // This is where the completed login is handed to LinkSDK.
                LinkSDK.getInstance().onLoginResult(uToken);

                // The identifier upload starts only after a successful player fetch, and runs on
                // its own thread.
                new ActionUploadAds().getIdentifierThread(mContext);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    LayaSDKLog.d("rtnCode:" + apiException.getStatusCode());
                    //参照错误码信息，自行处理。
                    if (7400 == apiException.getStatusCode() || 7018 == apiException.getStatusCode()) {
                        init();
                    }
                }
            }
        });
    }

    /**
     * 保存玩家信息：如游戏中玩家的等级、区服、角色等
     */
    public void savePlayerInfo() {
        // Precondition: getCurrentPlayer must have succeeded first, otherwise nothing is saved.
        if (TextUtils.isEmpty(playerId)) {
            LayaSDKLog.d("GetCurrentPlayer first.");
            return;
        }
        PlayersClient client = Games.getPlayersClient(mContext);
        AppPlayerInfo info = new AppPlayerInfo();
        // area, rank, role and sociaty are fixed values; only playerId comes from the session.
        info.area = "20";
        info.rank = "level 56";
        info.role = "hunter";
        info.sociaty = "Red Cliff II";
        info.playerId = playerId;
        Task<Void> task = client.savePlayerInfo(info);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                LayaSDKLog.d("save player info successfully ");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    LayaSDKLog.d("rtnCode:" + apiException.getStatusCode());
                }
            }
        });
    }

    /**
     * 初始化成功后在游戏界面展示游戏图标的悬浮窗
     */
    private void showFloatWindowNewWay() {
        // Makes an onResume call that arrives before init succeeds a no-op.
        if (hasInit) {
            Games.getBuoyClient(mContext).showFloatWindow();
        }
    }

    /**
     * 离开游戏页面后隐藏游戏图标的悬浮窗
     */
    private void hideFloatWindowNewWay() {
        // Has no hasInit guard, so onPause calls it even before init succeeds.
        Games.getBuoyClient(mContext).hideFloatWindow();
    }

    /**
     * 检测更新
     */
    public void checkUpdate() {
        // The outcome is delivered to the Callback created in login(), not returned here.
        JosApps.getAppUpdateClient(mContext).checkAppUpdate(mContext, callback);
    }

    /**
     * 检测更新结果回调
     */
    private static class Callback implements CheckUpdateCallBack {
        /**
         * A weak reference keeps a pending update check from holding the Activity. If the Activity
         * has been collected, the dialog is skipped but the exit check still runs.
         */
        private WeakReference<Context> mContextWeakReference;

        public Callback(Context context) {
            mContextWeakReference = new WeakReference<>(context);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                // -99 is the default for a missing extra. An intent without "status" logs "check
                // update status is:-99".
                int status = intent.getIntExtra("status", -99);
                LayaSDKLog.d("check update status is:" + status);
                int rtnCode = intent.getIntExtra("failcause", -99);
                String rtnMessage = intent.getStringExtra("failreason");
                boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
                LayaSDKLog.d("rtnCode = " + rtnCode + "rtnMessage = " + rtnMessage);
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                // An update dialog is shown only when the intent carries an ApkUpgradeInfo.
                if (info instanceof ApkUpgradeInfo) {
                    Context context = mContextWeakReference.get();
                    if (context != null) {
                        JosApps.getAppUpdateClient(context).showUpdateDialog(context, (ApkUpgradeInfo) info, false);
                    }
                    LayaSDKLog.d("check update success and there is a new update");
                }
                LayaSDKLog.d("check update isExit=" + isExit);
                // compulsoryUpdateCancel=true ends the process whether or not the dialog was
                // shown.
                if (isExit) {
                    System.exit(0);
                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {

        }

        @Override
        public void onMarketStoreError(int i) {

        }

        @Override
        public void onUpdateStoreError(int i) {

        }
    }

    /*
     * 通过Activity回调，处理登录结果及悬浮窗显示
     * */

    private class ActivityCallback implements IActivityCallback {

        @Override
        public void onStart() {

        }

        @Override
        public void onRestart() {

        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {

        }

        /**
         * onResume and onPause toggle the floating window; showing it is skipped until init
         * succeeds.
         */
        @Override
        public void onResume() {
            showFloatWindowNewWay();
        }

        @Override
        public void onPause() {
            hideFloatWindowNewWay();
        }

        @Override
        public void onStop() {

        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void onCreate() {

        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only the sign-in request code is handled; any other code is just logged.
            if (SIGN_IN_INTENT == requestCode) {
                handleSignInResult(data);
            } else {
                LayaSDKLog.d("unknown requestCode in onActivityResult");
            }
        }

        @Override
        public void onNewIntent(Intent intent) {

        }

        @Override
        public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

        }

        @Override
        public void onBackPressed() {

        }
    }


    /**
     * Creates new params on each call; both signIn and signInNewWay use them.
     */
    public AccountAuthParams getHuaweiIdParams() {
        return new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
    }

    @Override
    public boolean showAccountCenter() {
        // Always reports that no account center was shown.
        return false;
    }

    @Override
    public void switchLogin() {

    }

    @Override
    public void loginCustom(Activity context, String type) {

    }

    @Override
    public void logout() {

    }

    @Override
    public boolean isSupportMethod(String methodName) {
        // Returns true for every method name, including methods whose bodies here are empty.
        return true;
    }

    @Override
    public void submitExtraData(UserExtraData userExtraData) {

    }

    @Override
    public void queryAntiAddiction() {

    }

    @Override
    public void realNameRegister() {

    }

    @Override
    public void exit() {

    }

    @Override
    public void postGiftCode(String giftCode) {

    }
}
