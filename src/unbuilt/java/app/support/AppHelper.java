/*
 * Groups several unrelated interface implementations in one class: GIF resource encoding,
 * ad-signals JSON conversion, XChaCha20-Poly1305 key parsing, Signature lookup, registry building
 * and APK signing-certificate checks. It also holds static helpers for coroutine LiveData
 * defaults, JSON string lists and MPEG audio frame headers. The frame helpers work together:
 * isValidFrameHeader gates getFrameLength, which reads the version, layer, bitrate, sample-rate
 * and padding bits, looks up the bitrate and sample-rate tables and computes through
 * LogUtil.mulDivAdd. reset, createBuffer and setCallback each always throw
 * UnsupportedOperationException. The class has no instance fields, so its static instances carry
 * no state.
 */
package app.support;

import android.os.Build;
import android.util.Log;

import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.LiveData;
import androidx.navigation.DispatchHelper;

import com.amplifyframework.core.R;

import d4.GifDrawable;

import f3.SecretBytes;

import f4.Intrinsics;

import ge.KeyAccess;

import gd.Unit;

import id.Continuation;
import id.CoroutineContext;
import id.LiveDataScope;

import j6.JsonHelper;
import j6.SdkConfig;

import j7.ViewBinder;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import m4.GifWriter;

import app.ads.render.ApkVerifier;
import app.ads.render.BufferFactory;
import app.ads.render.Callback;
import app.ads.render.Converter;
import app.ads.render.ExtensionRegistry;
import app.ads.render.Factory;
import app.ads.render.IdRequirements;
import app.ads.render.InvalidProtoException;
import app.ads.render.JsonConvertible;
import app.ads.render.KeyParser;
import app.ads.render.KeyProto;
import app.ads.render.KeySerialization;
import app.ads.render.KeyVariant;
import app.ads.render.Keys;
import app.ads.render.PackageNotSignedException;
import app.ads.render.ParametersSerialization;
import app.ads.render.ReleasableResource;
import app.ads.render.ResourceReleaser;
import app.ads.render.SampleBuffer;
import app.ads.render.SerializedKey;
import app.ads.render.SignalsResult;
import app.ads.render.SignatureFactory;
import app.ads.render.XChaCha20KeyFactory;
import app.ads.render.XChaCha20KeyProto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q3.EncodeOptions;
import q3.EncodeStrategy;
import q3.FileEncoder;

import qd.Consumer;
import qd.SuspendFunction;

import s3.Resource;

import t7.RegistryBuilder;
import t7.RegistryHolder;

import app.measurement.service.RegistryProvider;
import app.measurement.service.VideoItemClickListener;
import app.measurement.service.VideoViewHolder;

public class AppHelper implements FileEncoder, BufferFactory, KeyParser, JsonConvertible, SignatureFactory, ResourceReleaser, KeySerialization, ParametersSerialization, RegistryProvider {
    public static final int[] DESTINATION_ATTRS = {android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim, R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive};
    public static final int[] ARGUMENT_ATTRS = {android.R.attr.name, android.R.attr.defaultValue, R.attr.argType, R.attr.nullable};
    public static final int[] DEEP_LINK_ATTRS = {android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri};
    public static final int[] GRAPH_ATTRS = {R.attr.startDestination};
    public static final int[] NAVIGATOR_ATTRS = {android.R.attr.label, android.R.attr.id};
    public static final String[] MPEG_VERSION_NAMES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by the header's two sample-rate bits. Index 3 is rejected before the lookup, and the
     * value is halved or quartered for the lower versions.
     */
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    /**
     * Each bitrate table has 14 entries and is indexed with bitrateIndex - 1, so header indices 1
     * through 14 map to positions 0 through 13. Indices 0 and 15 are rejected before any lookup.
     */
    public static final int[] BITRATES_LAYER1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_LAYER2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_LAYER3_V1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_LAYER3_V2 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] BITRATES_LOW = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    public static final Factory FACTORY = new Factory(1);
    public static final AppHelper INSTANCE = new AppHelper();
    public static final Converter CONVERTER = new Converter(2);
    // SHA-256 digests of accepted signing certificates; the second one is only accepted on non-user builds.
    public static final byte[] RELEASE_CERT_DIGEST = {61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};
    public static final byte[] DEBUG_CERT_DIGEST = {-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};
    /**
     * ENCODER, DECODER, VERIFIER and INSTANCE are distinct objects of a class without instance
     * fields, so they behave identically.
     */
    public static final AppHelper ENCODER = new AppHelper();
    public static final AppHelper DECODER = new AppHelper();
    public static final AppHelper VERIFIER = new AppHelper();

    /**
     * Bits of i select defaults: bit 1 selects CoroutineContext.EMPTY, and bit 2 replaces the
     * timeout with 5000 ms. For example, i = 3 gives EMPTY and 5000 whatever j is.
     */
    public static LiveData createLiveData$default(LiveDataScope liveDataScope, final long j, SuspendFunction suspendFunction, int i) {
        CoroutineContext coroutineContext = (i & 1) != 0 ? CoroutineContext.EMPTY : null;
        long j2 = (i & 2) != 0 ? 5000L : j;
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return new CoroutineLiveData<>(coroutineContext, j2, suspendFunction);
    }

    public static void runBlocking$default(SuspendFunction suspendFunction, Object receiver, Continuation continuation, Consumer onCancellation, int i) {
        try {
            // Creates an unintercepted coroutine for the suspend function on the receiver, routes
            // it through the continuation's interceptor and resumes it with Unit.
            DispatchHelper.resumeCancellableWith(ViewBinder.intercepted(ViewBinder.createUnintercepted(suspendFunction, receiver, continuation)), Unit.INSTANCE, null);
            return;
        } catch (Throwable e) {
            // reportFailure always throws, so the throw null after it never runs. It only ends the
            // catch block for Java's flow analysis.
            reportFailure(continuation, e);
            throw null;
        }
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        // The object must be a Resource holding a GifDrawable. Any other type fails with
        // ClassCastException before the try is entered.
        Resource resource = (Resource) obj;
        GifDrawable drawable = (GifDrawable) resource.get();
        try {
            ByteBuffer data = drawable.state.frameLoader.decoder.getData();
            // The read-only view has its own position and limit, so writing it to the file does
            // not move the decoder buffer's position.
            ByteBuffer readOnlyBuffer = data.asReadOnlyBuffer();
            GifWriter.write(readOnlyBuffer, file);
            return true;
        } catch (IOException e) {
            // The warning is logged only when the tag's level allows it, but false is returned in
            // either case so the caller learns of the failure.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public JSONObject toJsonObject(Object obj) throws JSONException {
        SignalsResult result = (SignalsResult) obj;
        JSONObject root = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        // The request URL and POST body are written only when the INCLUDE_REQUEST_URL setting is
        // true. The other request fields are always written.
        if (((Boolean) SdkConfig.SETTINGS.store.get(Keys.INCLUDE_REQUEST_URL)).booleanValue()) {
            request.put("ad_request_url", result.request.adRequestUrl);
            request.put("ad_request_post_body", result.request.adRequestPostBody);
        }

        request.put("base_url", result.request.baseUrl);
        request.put("signals", result.signals);
        response.put("body", result.response.body);
        // The headers pass through the shared JsonHelper converter before being stored in the
        // response object.
        response.put("headers", JsonHelper.INSTANCE.converter.toJson(result.response.headers));
        response.put("response_code", result.response.responseCode);
        response.put("latency", result.response.latency);
        root.put("request", request);
        root.put("response", response);
        // flags is placed at the top level, beside request and response, although it is read from
        // the request.
        root.put("flags", result.request.flags);
        return root;
    }

    @Override
    public XChaCha20Key parseXChaCha20Key(SerializedKey serializedKey, KeyAccess keyAccess) throws GeneralSecurityException {
        XChaCha20KeyProto xChaCha20KeyProto;
        KeyProto keyProto = (KeyProto) serializedKey;
        KeyVariant keyVariant = IdRequirements.DEFAULT_VARIANT;
        // Any serialized key whose type URL is not the Tink XChaCha20Poly1305Key URL is rejected
        // with IllegalArgumentException rather than GeneralSecurityException.
        if (!keyProto.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            xChaCha20KeyProto = XChaCha20KeyProto.parseFrom(keyProto.value, ExtensionRegistry.EMPTY_REGISTRY);
        } catch (InvalidProtoException e) {
            // A proto parse failure surfaces as GeneralSecurityException, the same type as the
            // version rejection below.
            GeneralSecurityException generalSecurityException = new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
            throw generalSecurityException;
        }

        // Only key format version 0 is accepted. Any other version is rejected before the key
        // bytes are touched.
        if (xChaCha20KeyProto.getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        // The key bytes are wrapped through SecretBytes.copyFrom. The id requirement and the
        // output prefix are taken from the serialized key, not from the inner proto.
        return XChaCha20KeyFactory.create(IdRequirements.fromBytes(keyProto.idRequirement), SecretBytes.copyFrom(xChaCha20KeyProto.getKey().toByteArray()), keyProto.outputPrefix);
    }

    @Override
    public Object getRegistry() {
        VideoItemClickListener listener = VideoViewHolder.CLICK_LISTENER;
        RegistryHolder registryHolder = RegistryHolder.INSTANCE;
        // The cast requires the provider's registry to be a RegistryBuilder, and the result of its
        // build() is what the caller receives.
        Object cache = registryHolder.provider.getRegistry();
        RegistryBuilder registry = (RegistryBuilder) cache;
        return registry.build();
    }

    // Hands the failure to the continuation and then rethrows it unchecked.
    public static final void reportFailure(Continuation continuation, Throwable throwable) {
        try {
            // If resumeWith itself throws, that exception replaces the original one, because the
            // catch rethrows whatever reaches it.
            continuation.resumeWith(ViewBinder.createFailure(throwable));
            throw throwable;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Shifts 0 through 4 up by one, to 1 through 5. Every other value, negatives included, maps to
     * 0.
     */
    public static int mapIndex(int index) {
        if (index == 0) return 1;
        if (index == 1) return 2;
        if (index == 2) return 3;
        if (index == 3) return 4;
        if (index != 4) return 0;
        return 5;
    }

    /**
     * Returns null when the key is missing or its value is not a JSON array, and an empty list for
     * an empty array. The returned list is unmodifiable, and a JSONException from getString
     * propagates to the caller.
     */
    public static final List getStringList(JSONObject json, String key) throws JSONException {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Returns the frame size in bytes. It returns -1 for a bad sync pattern or for a reserved
     * version, layer, bitrate or sample-rate field.
     */
    public static int getFrameLength(int header) {
        if (!isValidFrameHeader(header)) {
            return -1;
        }
        // Version 3 uses the table sample rates, 2 halves them and 0 quarters them. Version 1 is
        // rejected as reserved.
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        // A layer field of 3 takes the Layer 1 formula, 2 and 1 take the Layer 2 and 3 formulas,
        // and 0 is rejected.
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 0xF;
        if (bitrateIndex == 0 || bitrateIndex == 0xF) {
            return -1;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        // Example: sampleRateIndex 1 with version 0 gives 48000 / 4 = 12000.
        int sampleRate = SAMPLE_RATES[sampleRateIndex];
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (header >>> 9) & 1;

        if (layer == 3) { // Layer 1
            int bitrate = version == 3 ? BITRATES_LAYER1[bitrateIndex - 1] : BITRATES_LAYER2[bitrateIndex - 1];
            // The Layer 1 length is counted in 4-byte slots. For example, bitrateIndex 1 at 44100
            // Hz gives 32000 * 12 / 44100 = 8, plus padding 0, times 4 = 32 bytes.
            return ((bitrate * 12 / sampleRate) + padding) * 4;
        } else { // Layer 2 & 3
            int bitrate;
            if (version == 3) {
                // With version 3, layer field 2 reads BITRATES_LAYER3_V1 and layer field 1 reads
                // BITRATES_LAYER3_V2. The lower versions share BITRATES_LOW.
                bitrate = layer == 2 ? BITRATES_LAYER3_V1[bitrateIndex - 1] : BITRATES_LAYER3_V2[bitrateIndex - 1];
            } else {
                bitrate = BITRATES_LOW[bitrateIndex - 1];
            }

            if (version == 3) {
                // Example: version 3, layer field 1 and bitrateIndex 9 give 128000 from
                // BITRATES_LAYER3_V2, and 128000 * 144 / 44100 + 0 truncates to 417.
                return LogUtil.mulDivAdd(bitrate, 144, sampleRate, padding);
            } else {
                // For the lower versions, layer field 1 uses the halved coefficient 72. For
                // example, 64000 (bitrateIndex 8) at 22050 Hz gives 72 * 64000 / 22050 = 208.
                return LogUtil.mulDivAdd(layer == 1 ? 72 : 144, bitrate, sampleRate, padding);
            }
        }
    }

    /**
     * Layer field 1 gives 1152 samples for version 3 and 576 otherwise, and field 2 gives 1152.
     * Any other value, including 0 and 3, gives 384.
     */
    public static int getSamplesPerFrame(int version, int layer) {
        if (layer == 1) {
            return version == 3 ? 1152 : 576;
        } else if (layer == 2) {
            return 1152;
        } else {
            return 384;
        }
    }

    /**
     * -2097152 is -2^21, so in two's complement it has bits 21 through 31 set. A header passes
     * only when all 11 of those bits are 1.
     */
    public static boolean isValidFrameHeader(int header) {
        return (header & -2097152) == -2097152;
    }

    @Override
    public void release(Object obj) {
        ((ReleasableResource) obj).release();
    }

    @Override
    public Object getSignatureInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the standard JCA provider search. Otherwise the given
        // Provider object is asked directly.
        if (provider == null) {
            return Signature.getInstance(algorithm);
        } else {
            return Signature.getInstance(algorithm, provider);
        }
    }

    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        // SOURCE fits encode, which writes out the decoder's data buffer as it stands.
        return EncodeStrategy.SOURCE;
    }

    public boolean verifySignature(File file) throws GeneralSecurityException {
        String absolutePath = file.getAbsolutePath();
        X509Certificate[][] certificates;
        try {
            // The result holds one certificate chain per signer. An unsigned package gets its own
            // message, and IOException and RuntimeException are both wrapped in
            // GeneralSecurityException.
            certificates = ApkVerifier.getCertificates(absolutePath);
        } catch (PackageNotSignedException e) {
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e) {
            throw new GeneralSecurityException("Failed to verify signatures", e);
        }

        // Any signer count other than exactly one is rejected, zero included.
        if (certificates.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }

        boolean res = true;
        // Only the first certificate of the single chain is hashed, over its DER encoding.
        X509Certificate cert = certificates[0][0];
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        byte[] digest = sha256.digest(cert.getEncoded());

        // A match with the release digest returns true. Otherwise a user build returns false at
        // once, and other builds accept only a match with the debug digest.
        if (!Arrays.equals(RELEASE_CERT_DIGEST, digest)) {
            if ("user".equals(Build.TYPE)) {
                return false;
            }
            res = Arrays.equals(DEBUG_CERT_DIGEST, digest);
        }
        return res;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public SampleBuffer createBuffer(int bufferSize, int sampleRate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setCallback(Callback callback) {
        throw new UnsupportedOperationException();
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable escapes without a throws clause.
     * The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
