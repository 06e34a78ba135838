/*
 * Switches the compressor screen into its compressed state: it sets the activity's
 * compressionStatus to "compressed", hides the loading view and swaps the two tab styles so the
 * compressed tab looks selected. It then starts CompressedFilesCoroutine for the same activity on
 * the IO dispatcher and returns Unit at once. The UI changes therefore happen on the calling
 * thread, and the coroutine runs in the background without this call waiting for it.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CompressorCompletionTask extends Lambda<Unit> implements Function0<Unit> {

    public final CompressorMenuActivity activity;

    public CompressorCompletionTask(CompressorMenuActivity compressorMenuActivity) {
        // Arity 0 matches Function0, so the lambda takes no arguments.
        super(0);
        this.activity = compressorMenuActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        CompressorMenuActivity compressorMenuActivity = this.activity;
        Objects.requireNonNull(compressorMenuActivity);
        compressorMenuActivity.compressionStatus = "compressed";
        // INVISIBLE keeps the loading view's space in the layout, unlike GONE.
        this.activity.getBinding().loadingView.setVisibility(View.INVISIBLE);
        // The compressed tab gets the main rectangle and white text, and the compress tab gets a
        // white rectangle and colorPrimary text, so only one tab looks active.
        this.activity.getBinding().tvCompressedTab.setBackgroundResource(com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.drawable.v2_ic_rectangle_main);
        this.activity.getBinding().tvCompressedTab.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.color.white));
        this.activity.getBinding().tvCompressTab.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.color.colorPrimary));
        this.activity.getBinding().tvCompressTab.setBackgroundResource(com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.drawable.rectangle_white);
        CompressorMenuActivity compressorMenuActivity2 = this.activity;
        Objects.requireNonNull(compressorMenuActivity2);
        // launch in a fresh CoroutineScope on Dispatchers.IO starts the work without waiting, and
        // the returned Job is not kept, so nothing here can cancel or await it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CompressedFilesCoroutine(compressorMenuActivity2).invokeSuspend(continuation));
        return Unit.INSTANCE;
    }
}
