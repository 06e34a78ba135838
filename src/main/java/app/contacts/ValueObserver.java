package app.contacts;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each new value to a Kotlin function.
 */
public final class ValueObserver implements Observer {
    public final Function1 function;

    public ValueObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        // The function's return value is ignored.
        this.function.invoke(value);
    }
}
