/*
 * Its four untyped fields serve three uses. The first is a parameter builder whose with-methods
 * set key, IV and tag sizes before build checks them along with the variant and creates
 * AesParameters. The second is a holder that lazily creates ServiceClient instances under locks.
 * The third is a plain holder of four views. Each constructor prepares the fields for one use, so
 * callers must stick to the methods that match the constructor they used.
 */
package app.binding;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import app.ads.render.AesParameters;
import app.ads.render.ClientCallback;
import app.ads.render.ClientConfig;
import app.ads.render.Flag;
import app.ads.render.FlagDefaults;
import app.ads.render.Flags;
import app.ads.render.ServiceClient;
import app.ads.render.Variant;
import config.ConfigRegistry;

public final class AesKeyParamsBuilder {
    public Object keySize;
    public Object ivSize;
    public Object tagSize;
    public Object variant;

    public AesKeyParamsBuilder(int attributeCount) {
        // A count of 2 gives a builder with the variant preset to DEFAULT and no sizes; any other
        // count creates the two objects that getOrCreateInstance and getOrCreateDefaultInstance
        // lock on.
        if (attributeCount != 2) {
            this.keySize = new Object();
            this.ivSize = new Object();
        } else {
            this.keySize = null;
            this.ivSize = null;
            this.tagSize = null;
            this.variant = Variant.DEFAULT;
        }
    }

    public ServiceClient getOrCreateInstance(Context context, ClientConfig config, ClientCallback callback) {
        Context applicationContext;
        ServiceClient client;
        synchronized (this.keySize) {
            // The client is created once and cached in tagSize; later calls under the same lock
            // return that instance and ignore their arguments.
            if (((ServiceClient) this.tagSize) == null) {
                // Reads the static state so the client class is initialized first.
                Object sharedState = ServiceClient.sharedState;
                // The application context is used when one exists; otherwise the given context is
                // used.
                applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Flag flag = Flags.clientParameter;
                this.tagSize = new ServiceClient(applicationContext, config, (String) ConfigRegistry.instance.flagReader.read(flag), callback);
            }
            client = (ServiceClient) this.tagSize;
        }
        return client;
    }

    public ServiceClient getOrCreateDefaultInstance(Context context, ClientConfig config, ClientCallback callback) {
        Context applicationContext;
        synchronized (this.ivSize) {
            // This follows the same lazy pattern as getOrCreateInstance, but caches the client in
            // variant, locks on ivSize, and takes the parameter from FlagDefaults.clientParameter
            // instead of reading the flag through ConfigRegistry.
            if (((ServiceClient) this.variant) == null) {
                applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                this.variant = new ServiceClient(applicationContext, config, (String) FlagDefaults.clientParameter.get(), callback);
            }
            return (ServiceClient) this.variant;
        }
    }

    public AesKeyParamsBuilder(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, ImageView imageView) {
        this.keySize = constraintLayout;
        this.ivSize = recyclerView;
        this.tagSize = textView;
        this.variant = imageView;
    }

    public AesKeyParamsBuilder withIvSize() {
        // withIvSize and withTagSize take no argument and fix the sizes at 12 and 16.
        this.ivSize = 12;
        return this;
    }

    public AesKeyParamsBuilder withKeySize(int keySizeBytes) throws InvalidAlgorithmParameterException {
        // Only 16, 24 or 32 are accepted; for example, 20 throws and leaves the stored key size
        // unchanged.
        if (keySizeBytes != 16 && keySizeBytes != 24 && keySizeBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", new Object[]{Integer.valueOf(keySizeBytes)}));
        }
        this.keySize = Integer.valueOf(keySizeBytes);
        return this;
    }

    public AesKeyParamsBuilder withTagSize() {
        this.tagSize = 16;
        return this;
    }

    /**
     * Checks the key size, variant, IV size and tag size in that order and reports the first one
     * missing; a count-2 builder without withKeySize fails with "Key size is not set". The result
     * is built from the key size and the variant.
     */
    public AesParameters build() throws GeneralSecurityException {
        Integer num = (Integer) this.keySize;
        if (num == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (((Variant) this.variant) == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        if (((Integer) this.ivSize) == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        if (((Integer) this.tagSize) == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        int keySizeBytes = num.intValue();
        ((Integer) this.ivSize).intValue();
        ((Integer) this.tagSize).intValue();
        return new AesParameters(keySizeBytes, (Variant) this.variant);
    }
}
