/*
 * One two-field holder that implements several unrelated callback interfaces. Each callback method
 * reads first and second as the types that callback needs, so an instance only works for the
 * interface it was built for. One method stores a downloaded file and its spec on a model entry
 * and fires the entry's ready hook. One adds a still-capture callback to a request builder, and
 * one clears an in-flight key when a Task finishes. One hands events to an upload worker's store,
 * and one logs and reports revenue for a banner's paid events.
 */
package app.bridge;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;

import app.ads.AdManager;
import ads.BannerAd;
import analytics.AdAnalytics;
import core.CaptureRequestSpec;
import download.FileDownloader;
import future.FutureAdapter;
import model.ModelSpec;
import model.ModelStore;
import requests.RequestTracker;
import app.task.TaskRunner;
import upload.UploadWorker;

public final class MultiCallback implements FutureAdapter.Resolver, OnPaidEventListener, FileDownloader.Callback,
        com.facebook.internal.y_2.a_2, TaskRunner.Task, Continuation {
    public final Object first;
    public final Object second;

    public MultiCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void b(File file) {
        // spec and file are both set before onReady runs, so the hook sees the finished entry.
        // When onReady is null, the fields are still updated.
        ModelStore.Entry entry = (ModelStore.Entry) this.first;
        ModelSpec spec = (ModelSpec) this.second;
        entry.spec = spec;
        entry.file = file;
        Runnable onReady = entry.onReady;
        if (onReady != null) {
            onReady.run();
        }
    }

    @Override
    public final Object onStillCapture(FutureAdapter.Completer completer) {
        CaptureRequestSpec.Builder builder = (CaptureRequestSpec.Builder) this.second;
        // The completer is settled later by StillCaptureCallback when the capture reports back,
        // not by this method.
        builder.addCaptureCallback(new StillCaptureCallback(completer));
        return "submitStillCapture";
    }

    @Override
    public final Object then(Task task) {
        RequestTracker tracker = (RequestTracker) this.first;
        String key = (String) this.second;
        // The removal locks on the tracker, so it is serialized with other code that synchronizes
        // on the same tracker. The task is returned unchanged, so the continuation passes its
        // result through.
        synchronized (tracker) {
            tracker.inFlight.remove(key);
            return task;
        }
    }

    @Override
    public final Object execute() {
        UploadWorker worker = (UploadWorker) this.first;
        Iterable events = (Iterable) this.second;
        // Always returns null after the worker's event store has processed the events.
        worker.eventStore.process(events);
        return null;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        BannerAd bannerAd = (BannerAd) this.first;
        BaseAdView adView = (AdView) this.second;
        // The value is logged in micros, as AdValue reports it.
        Log.d("DemoApps", "OnPaidEvent banner:" + adValue.getValueMicros());
        AdManager adManager = bannerAd.manager;
        AdAnalytics.logPaidEvent(adManager.context, adValue, adView.getAdUnitId(), adView.getResponseInfo().getMediationAdapterClassName());
        // Revenue reporting is skipped when the manager has no tracker, but the analytics log
        // above has already run.
        if (adManager.tracker != null) {
            AdAnalytics.reportRevenue(adValue, adView.getAdUnitId(), adManager.tracker);
        }
    }
}
