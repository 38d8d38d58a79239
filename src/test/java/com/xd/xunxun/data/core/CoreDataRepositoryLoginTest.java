/*
 * Checks CoreDataRepository's password login against the local backend server, with the real
 * AccountManager, ServiceManager and OKHttpManager wired by hand. RxAndroid's main-thread
 * scheduler is swapped for trampoline, so work aimed at the main thread runs on the calling thread
 * and blocking calls return. tearDown resets the swap and stops the server. One test signs in,
 * reads back what the account manager stored, and signs in again with the stored credentials. The
 * other expects a refusal and no stored user id.
 */
package com.xd.xunxun.data.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.http.NetConstants;
import com.xd.xunxun.data.http.OKHttpManager;
import com.xd.xunxun.data.http.ServiceManager;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import com.xd.xunxun.AppTestSupport;

import stub.server.BackendServer;

/** Signing in against the backend stand-in stores the account the splash screen signs in with next time. */
@RunWith(RobolectricTestRunner.class)
public class CoreDataRepositoryLoginTest {
    private BackendServer server;
    private AccountManager accountManager;
    private CoreDataRepository repository;
    private Context context;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer(); // also drops the preferences singleton an earlier test signed in
        // Anything scheduled onto the Android main thread runs immediately on the current thread
        // instead of waiting for a looper the test never idles.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        context = RuntimeEnvironment.getApplication();
        // Built after startServer, so the account manager sits on the preferences instance
        // recreated for this test's application.
        accountManager = new AccountManager(SharedPreferencesUtils.getInstance(context));
        ServiceManager serviceManager = new ServiceManager(context, new OKHttpManager(context, accountManager));
        // CoreMemoryDs starts empty, so each test's login goes to the cloud source.
        repository = new CoreDataRepository(new CoreCloudDs(serviceManager, accountManager), new CoreMemoryDs(), accountManager);
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        AppTestSupport.stopServer(server);
    }

    @Test
    public void passwordLoginStoresTheAccountAndUserInfo() {
        // blockingFirst waits on the test thread for the first emission; rtnCode 000000 in the
        // head marks success.
        LoginResultEntity result = repository.login(context, "13800000000", "123456", CoreDataRepository.LOGINTYPE_PWD).blockingFirst();

        assertEquals("000000", result.getHead().getRtnCode());
        assertTrue(accountManager.isLogin());
        assertEquals("13800000000", accountManager.getUserName());
        // The access token from the response body is expected in the static NetConstants.APP_TOKEN
        // after sign-in.
        assertEquals(result.getBody().getAccess_token(), NetConstants.APP_TOKEN);
        assertEquals("13800000000", accountManager.getUserInfo().getMobileNumber());
        // the stored password signs in again, as the splash screen does at start
        assertEquals("000000", repository.login(context, accountManager.getUserName(), accountManager.getUserPwd(),
                CoreDataRepository.LOGINTYPE_PWD).blockingFirst().getHead().getRtnCode());
    }

    @Test
    public void wrongPasswordIsRefusedAndStoresNothing() {
        // awaitDone caps the wait at 10 seconds; the refusal arrives as a normal value with a
        // non-success code, not as an error.
        repository.login(context, "13800000000", "wrong", CoreDataRepository.LOGINTYPE_PWD)
                .test().awaitDone(10, TimeUnit.SECONDS).assertValue(r -> !"000000".equals(r.getHead().getRtnCode()));

        // An empty string, not null, is expected when no user id was stored.
        assertEquals("", accountManager.getUserId());
    }
}
