package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import render.AdSource;
import app.ads.render.AppDependencies;
import render.CallbackSlot;
import render.Component;
import render.ContextModule;
import app.ads.render.EmptyHolder;
import render.LayoutConfig;
import render.LoadOptions;
import render.LoadedComponent;
import render.Loader;
import render.NativeConfig;
import app.ads.render.RenderComponent;
import render.ResultConsumer;
import render.SavedState;
import render.StateHandle;
import render.SubscriptionBuilder;
import render.WidgetConfig;

public final class ViewActionHandler implements SubscriptionBuilder, ui.ClickHandler {

    // Which constructor created this instance
    public final int kind;
    /**
     * Contents depend on kind: a ConstraintLayout for 0 and 1, AppDependencies for 2, and a
     * ResultConsumer for 3.
     */
    public final Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    public ViewActionHandler(ConstraintLayout primary, LinearLayout secondary, ImageView tertiary, RecyclerView quaternary, TextView quinary) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * Same slots as kind 0, but quaternary holds a ConstraintLayout and quinary a VideoView.
     */
    public ViewActionHandler(ConstraintLayout primary, LinearLayout secondary, ConstraintLayout quaternary, ImageView tertiary, VideoView quinary) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.quinary = quinary;
    }

    /**
     * Only primary is set. The other slots stay null until withSession, withWidget or direct
     * assignment fills them.
     */
    public ViewActionHandler(AppDependencies primary) {
        this.kind = 2;
        this.primary = primary;
    }

    /**
     * Only this layout of fields matches the casts in onClick.
     */
    public ViewActionHandler(AdSource quinary, ResultConsumer primary, SavedState secondary, StateHandle tertiary, CallbackSlot quaternary) {
        this.kind = 3;
        this.quinary = quinary;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public SubscriptionBuilder withSession(EmptyHolder session) {
        // Overwrites secondary whatever the kind, and returns this so calls can be chained before
        // build.
        secondary = session;
        return this;
    }

    @Override
    public void onDetach() {
    }

    @Override
    public SubscriptionBuilder withWidget(WidgetConfig widget) {
        tertiary = widget;
        return this;
    }

    @Override
    public Component build() {
        // quaternary must hold a LayoutConfig and quinary a NativeConfig, or these casts throw.
        util.Checks.requireSet((LayoutConfig) quaternary, LayoutConfig.class);
        util.Checks.requireSet((NativeConfig) quinary, NativeConfig.class);
        return new RenderComponent((AppDependencies) primary, new support.Intrinsics(), new listeners.ListenerSet(), new listeners.ListenerSet(), new tracking.Tracker(), (LayoutConfig) quaternary, (NativeConfig) quinary, slots.CallbackSlots.create()
                , null, (EmptyHolder) secondary, (WidgetConfig) tertiary);
    }

    @Override
    public void onClick(View view) {
        // Every cast below assumes the kind 3 field layout.
        CallbackSlot service = (CallbackSlot) quaternary;
        Loader loader = ((AdSource) quinary).loader;
        SavedState savedStateHandle = (SavedState) secondary;
        StateHandle handle = (StateHandle) tertiary;
        // Throws before anything is created or stored when the AdSource has no loader.
        Objects.requireNonNull(loader);
        LoadOptions options = new LoadOptions(androidx.navigation.t_2.B);
        ContextModule module = new ContextModule(savedStateHandle, handle,  null);
        LoadedComponent component = loader.factory.create(module, options);
        callbacks.ResultCallback resultCallback = new callbacks.ResultCallback(component, 11);
        // The callback is published under the slot's monitor, and before the result reaches the
        // consumer.
        synchronized (service) {
            service.callback = resultCallback;
        }
        ((ResultConsumer) primary).accept(component.result());
    }

}
