/*
 * Runs once when the process starts: it loads the server address, then initialises chart
 * utilities, push, crash reporting, the file downloader, the map SDK and MMKV storage, and finally
 * wraps the uncaught-exception handler. createOkHttp builds one OkHttp setup whose TLS checks go
 * through SystemTrustedCerts, a thin wrapper over the platform's default trust manager, and the
 * file downloader is handed that setup. The login token sits in a static field backed by SPUtils,
 * so getToken falls back to the stored copy when memory holds nothing.
 */
package com.valsazo.yyx.app;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.github.mikephil.charting.utils.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.elvevik.common.BaseApplication;
import com.tencent.bugly.Bugly;
import com.tencent.mmkv.MMKV;
import com.lanlevio.appframework.http.OkHttp3Connection;
import com.lanlevio.appframework.utils.SPUtils;
import com.valsazo.yyx.http.ServerAddress;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class MyApplication extends BaseApplication {
    /**
     * Static, so one token is shared by every caller in the process; it starts null after each
     * restart until setToken runs.
     */
    private static String token;
    private MyCrashExceptionHandler myCrashExceptionHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // The server address comes from the "schema" and "ip" settings where they are set.
        ServerAddress.load();
        Utils.init(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        FileDownloadLog.NEED_LOG = false;
        // The downloader gets its connections from createOkHttp, so downloads use the same 15
        // second connect timeout and TLS setup as the rest of that configuration.
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(new OkHttp3Connection.Creator(createOkHttp())).commit();
        SDKInitializer.initialize(this);
        // MMKV files go in a "mmkv" folder under the app's private files directory.
        MMKV.initialize(getFilesDir().getAbsolutePath() + "/mmkv");
        // Captured before the replacement is installed, so the wrapper can still hand non-ignored
        // errors on to whatever handler was set earlier; if none was set, nothing further happens.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Swallow finalizer watchdog timeouts, pass everything else to the previous handler
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // The parentheses group the two checks: the error must be a TimeoutException and
                // either its message contains "finalize()" or the thread is
                // FinalizerWatchdogDaemon. A TimeoutException on a thread named "main" with
                // message "read timed out" does not match and is passed on.
                if (e instanceof TimeoutException && (e.getMessage() != null && e.getMessage().contains("finalize()") || t.getName().equals("FinalizerWatchdogDaemon"))) {
                    return;
                }
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
        });
    }

    /**
     * Returns the builder rather than a built client, so callers can add settings before calling
     * build.
     */
    public static OkHttpClient.Builder createOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(createSSLSocketFactory(), new SystemTrustedCerts());
        return builder;
    }

    /**
     * Returns null if the TLS context cannot be created or initialised; the stack trace is printed
     * and no exception reaches the caller.
     */
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is offered; trust decisions go
            // to SystemTrustedCerts.
            sc.init(null, new TrustManager[]{new SystemTrustedCerts()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    /**
     * Forwards each check to the platform's default X509 trust manager, so certificates are judged
     * against the system's trusted store.
     */
    private static class SystemTrustedCerts implements X509TrustManager {
        /**
         * Each instance builds its own delegate; createOkHttp ends up creating two, one for the
         * socket factory and one passed to the builder.
         */
        private final X509TrustManager delegate = defaultTrustManager();

        private static X509TrustManager defaultTrustManager() {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                tmf.init((KeyStore) null);
                // Takes the first manager the factory returns; any failure here becomes an
                // IllegalStateException thrown while SystemTrustedCerts is being constructed.
                return (X509TrustManager) tmf.getTrustManagers()[0];
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    /**
     * Memory comes first; a null or empty in-memory token falls through to the stored value, and
     * "" comes back when neither exists.
     */
    public static String getToken() {
        if (!TextUtils.isEmpty(token)) return token;
        else return SPUtils.getString(Constants.TOKEN, "");
    }

    /**
     * Writes memory and storage together so a later getToken, even after a restart, sees the same
     * value.
     */
    public static void setToken(String token) {
        MyApplication.token = token;
        SPUtils.putString(Constants.TOKEN, token);
    }
}
