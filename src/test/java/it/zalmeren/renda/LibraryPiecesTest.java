/*
 * Unit tests for small support classes: the p_2 token continuation, Version, Pair, Result,
 * SynchronizedLazy, NamedThreadFactory, the transport log records, the bottom sheet and bottom app
 * bar listeners, and an AppLovin debugger row. Each test builds its piece directly, often with
 * null or plain values for collaborators, and checks the outputs or field changes.
 */
package it.zalmeren.renda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.applovin.exoplayer2.m.p_2;
import com.applovin.impl.sdk.utils.Utils;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.bottombar.AppBarEndListener;
import app.bottombar.AppBarHideListener;
import app.common.Pair;
import app.common.Result;
import app.common.SynchronizedLazy;
import app.common.Version;
import sheet.SheetAccessibilityCommand;
import sheet.SheetAnimationListener;
import threading.NamedThreadFactory;
import transport.AndroidClientInfo;
import transport.BatchedLogRequest;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * Runs p_2.then on an already completed task carrying the bundle; the adapter and id are null
     * and 0 here.
     */
    private static Object then(Bundle result) throws Exception {
        return new p_2(null, 0).then(Tasks.forResult(result));
    }

    /**
     * Passes only when then throws IOException with exactly this message; a normal return reaches
     * fail.
     */
    private static void thenFails(Bundle result, String message) throws Exception {
        try {
            then(result);
            fail("no IOException");
        } catch (IOException e) {
            assertEquals(message, e.getMessage());
        }
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void tokenResultBranches() throws Exception {
        // Values under registration_id or unregistered come back as-is. An empty error becomes
        // INSTANCE_ID_RESET, any other error is thrown as its own text, and a bundle with none of
        // these keys, or null, gives SERVICE_NOT_AVAILABLE.
        assertEquals("token", then(bundle("registration_id", "token")));
        assertEquals("gone", then(bundle("unregistered", "gone")));
        thenFails(bundle("error", ""), "INSTANCE_ID_RESET");
        thenFails(bundle("error", "TOO_MANY"), "TOO_MANY");
        thenFails(new Bundle(), "SERVICE_NOT_AVAILABLE");
        thenFails(null, "SERVICE_NOT_AVAILABLE");
    }

    @Test
    public void versionIsOrderedByItsCode() {
        assertEquals("1.7.10", Version.INSTANCE.toString());
        // The hash packs the parts into bytes: 1<<16 | 7<<8 | 10 = 65536 + 1792 + 10 = 67338.
        assertEquals((1 << 16) | (7 << 8) | 10, Version.INSTANCE.hashCode());
        assertEquals(0, Version.INSTANCE.compareTo(new Version()));
        assertEquals(Version.INSTANCE, new Version());
        // Equality also needs the type, so even the matching string is not equal.
        assertNotEquals(Version.INSTANCE, "1.7.10");
    }

    @Test
    public void pairResultAndLazy() {
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", 2));
        // A null first adds nothing, so (null, 2) hashes to Integer 2's hash, which is 2.
        assertEquals(new Pair<>(null, 2).hashCode(), 2);
        assertEquals("(a, 1)", new Pair<>("a", 1).toString());

        IOException cause = new IOException("x");
        assertSame(cause, Result.exceptionOrNull(new Result.Failure(cause)));
        // exceptionOrNull returns the cause for a Failure and null for any other value, here a
        // plain string.
        assertNull(Result.exceptionOrNull("value"));
        assertEquals(new Result.Failure(cause), new Result.Failure(cause));

        int[] calls = {0};
        // The initializer bumps calls each time it runs, so calls[0] staying 1 after two reads
        // proves it ran once; toString reports not initialized until the first read.
        SynchronizedLazy<String> lazy = new SynchronizedLazy<>(() -> "v" + (++calls[0]));
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertFalse(lazy.isInitialized());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.toString());
        assertEquals(1, calls[0]);
    }

    @Test
    public void namedThreadsRunTheirTask() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        // The thread's task is ran::countDown; waiting up to 5 s on the latch proves the started
        // thread ran it.
        Thread thread = new NamedThreadFactory("renda-io").newThread(ran::countDown);
        assertEquals("renda-io", thread.getName());
        thread.start();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void logRecordsCompareByValue() {
        AndroidClientInfo info = new AndroidClientInfo(35, "Pixel", "hw", "dev", "prod", "build", "Google", "fp", "pt_BR", "BR", "72405", "1");
        AndroidClientInfo same = new AndroidClientInfo(35, "Pixel", "hw", "dev", "prod", "build", "Google", "fp", "pt_BR", "BR", "72405", "1");
        // other differs only by a null mccMnc; equality must fail both ways, so a null field is
        // compared without throwing.
        AndroidClientInfo other = new AndroidClientInfo(35, "Pixel", "hw", "dev", "prod", "build", "Google", "fp", "pt_BR", "BR", null, "1");
        assertEquals(info, same);
        assertEquals(info.hashCode(), same.hashCode());
        assertNotEquals(info, other);
        assertNotEquals(other, info);
        assertTrue(info.toString().startsWith("AndroidClientInfo{sdkVersion=35, model=Pixel,"));
        assertTrue(info.toString().endsWith("mccMnc=72405, applicationBuild=1}"));

        BatchedLogRequest batch = new BatchedLogRequest(new ArrayList<>(List.of(new transport.m_2())));
        // Batches built from separate lists with the same elements are equal, and an empty batch
        // is not.
        assertEquals(batch, new BatchedLogRequest(new ArrayList<>(batch.logRequests)));
        assertNotEquals(batch, new BatchedLogRequest(new ArrayList<>()));
        assertEquals("BatchedLogRequest{logRequests=" + batch.logRequests + "}", batch.toString());
    }

    @Test
    public void sheetCommandSetsTheStateAndAnimationInvalidatesOncePerChange() {
        BottomSheetBehavior sheet = new BottomSheetBehavior();
        // perform with null arguments must still return true and move the sheet to state 3.
        assertTrue(new SheetAccessibilityCommand(sheet, 3).perform(null, null));
        assertEquals(3, sheet.getState());

        sheet.h = new z1.g_2();
        int[] invalidations = {0};
        sheet.h.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) {
                invalidations[0]++;
            }

            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        // ofFloat(0.25, 0.25) at play time 0 yields 0.25 on both updates, so the second update
        // brings no change and only one invalidation is expected.
        ValueAnimator animator = ValueAnimator.ofFloat(0.25f, 0.25f);
        animator.setCurrentPlayTime(0);
        SheetAnimationListener listener = new SheetAnimationListener(sheet);
        listener.onAnimationUpdate(animator);
        listener.onAnimationUpdate(animator);
        assertEquals(0.25f, sheet.h.c.j, 0);
        assertEquals(1, invalidations[0]);
    }

    @Test
    public void barListenersDropTheirAnimatorWhenDone() {
        BottomAppBar bar = new BottomAppBar(RuntimeEnvironment.getApplication());
        bar.d = ValueAnimator.ofFloat(0f, 1f);
        bar.e = ValueAnimator.ofFloat(0f, 1f);
        // Each listener must null its own animator field: d for the end listener, e for the hide
        // listener.
        new AppBarEndListener(bar).onAnimationEnd(bar.d);
        assertNull(bar.d);
        new AppBarHideListener(bar).onAnimationEnd(bar.e);
        assertNull(bar.e);
    }

    @Test
    public void debuggerRowShowsNamesDateArrowAndColour() {
        Context context = RuntimeEnvironment.getApplication();
        // The expected "Displayed" text is built with the same Utils.getPrettyDate call on this
        // fixed time.
        long shown = 1_700_000_000_000L;
        com.applovin.impl.a.a.b.a.a.a_2 row = new com.applovin.impl.a.a.b.a.a.a_2(
                new com.applovin.impl.a.a.a.a_2("AdMob", "Banner", shown), context);
        // The row joins the two names with " - ".
        assertEquals("AdMob - Banner", row.d.toString());
        assertEquals("Displayed " + Utils.getPrettyDate(shown, true), row.e.toString());
        assertEquals(com.applovin.sdk.R.drawable.applovin_ic_disclosure_arrow, row.a());
        assertEquals(ContextCompat.getColor(context, com.applovin.sdk.R.color.applovin_sdk_disclosureButtonColor), row.b());
    }
}
