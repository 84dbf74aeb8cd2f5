/*
 * Builds view information for a tree walk. buildStatus returns a zeroed bounds object with a
 * noOutputDevice flag derived from the device UI mode. visitRootViews gathers the distinct root
 * views of the visible sessions held by SessionRegistry, sorts them by elevation and passes each
 * one, with the collector fixed at construction, to the visitor.
 */
package viewinfo;

import analytics.AdAnalytics;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;

import common.DeviceContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

import json.JsonHelper;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import registry.SessionRegistry;

import session.TrackedSession;

import util.EnumHelper;

import walker.ViewTreeWalker;

public final class ViewReporter
implements NodeProcessor {
    public final NodeProcessor collector;

    public ViewReporter(ViewProcessor collector) {
        this.collector = collector;
    }

    @Override
    public final JSONObject buildStatus(View view) {
        JSONObject state = JsonHelper.createBounds(0, 0, 0, 0);
        int deviceType = 3;
        UiModeManager uiModeManager = DeviceContext.uiModeManager;
        if (uiModeManager != null) {
            int modeType = uiModeManager.getCurrentModeType();
            // The normal mode maps to 2 and television maps to 1. Any other mode, or a
            // missing UiModeManager, keeps 3.
            deviceType = modeType != Configuration.UI_MODE_TYPE_NORMAL ? (modeType != Configuration.UI_MODE_TYPE_TELEVISION ? 3 : 1) : 2;
        }
        // Only the television type reads the shared AdAnalytics.deviceStatus; the other types use
        // 2.
        int outputStatus = deviceType == 1 ? AdAnalytics.deviceStatus : 2;
        // The flag is true only when the StatusSwitch table holds 1 at that status's ordinal.
        boolean noOutputDevice = JsonHelper.StatusSwitch.map[EnumHelper.ordinal(outputStatus)] == 1;
        try {
            state.put("noOutputDevice", noOutputDevice);
        }
        catch (JSONException jsonException) {
            // On a failed put the error is logged and the bounds object is returned without the
            // flag.
            Logger.error("Error with setting output device status", jsonException);
        }
        return state;
    }

    @Override
    public final void visitRootViews(View view, JSONObject state, NodeProcessor.ChildVisitor visitor, boolean isRoot, boolean includeDetails) {
        ArrayList<View> rootViews = new ArrayList<>();
        SessionRegistry registry = SessionRegistry.instance;
        // With no registry instance the list stays empty and nothing is visited.
        if (registry != null) {
            Collection<TrackedSession> sessions = registry.getSessions();
            int capacity = sessions.size() * 2 + 3;
            // Keys are compared by reference, so a root shared by several sessions is visited
            // once; the capacity is only a sizing hint.
            IdentityHashMap<View, View> seenRoots = new IdentityHashMap<>(capacity);
            Iterator<TrackedSession> iterator = sessions.iterator();
            while (true) {
                if (!iterator.hasNext()) break;
                View sessionView = (View)iterator.next().viewRef.get();
                if (sessionView == null) continue;
                // only views that are attached, shown and not hidden by a transparent ancestor count
                boolean visible = false;
                if (sessionView.isAttachedToWindow() && sessionView.isShown()) {
                    visible = true;
                    View current = sessionView;
                    // The view itself and every View ancestor are checked, stopping at the first
                    // parent that is not a View.
                    while (current != null) {
                        if (current.getAlpha() == 0.0f) {
                            visible = false;
                            break;
                        }
                        ViewParent viewParent = current.getParent();
                        current = viewParent instanceof View ? (View)viewParent : null;
                    }
                }
                if (!visible) continue;
                View rootView = sessionView.getRootView();
                if (rootView == null || seenRoots.containsKey(rootView)) continue;
                seenRoots.put(rootView, rootView);
                // keep the root views ordered by elevation
                int index = rootViews.size();
                float z = rootView.getZ();
                while (index > 0) {
                    View previous = rootViews.get(index - 1);
                    // The walk moves back only past strictly higher elevations, so equal Z values
                    // keep discovery order; for example, roots at Z 0 and 4 plus a new one at 2
                    // give 0, 2, 4.
                    if (!(previous.getZ() > z)) break;
                    --index;
                }
                rootViews.add(index, rootView);
            }
        }
        // Roots are visited lowest elevation first, and the visitor must be a ViewTreeWalker or
        // the cast throws ClassCastException.
        for (View rootView : rootViews) {
            ((ViewTreeWalker)visitor).visitView(rootView, this.collector, state, includeDetails);
        }
    }
}
