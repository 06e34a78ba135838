package app.ads.render;

import app.ads.common.MonitoringKeys;
import app.ads.crypto.KeyPrefixes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/** Implements {@link AeadCipher} by forwarding the requests to the keyset handle's primitive set. */
public final class AeadWrapper implements AeadCipher {
    /**
     * @param keysetHandle the keyset handle of the underlying {@code AeadCipher} primitives used.
     */
    public AeadWrapper(final KeysetSet keysetHandle) {
        // Monitoring loggers are created only when the keyset carries annotations; otherwise
        // construction just stores the handle.
        this.keysetHandle = keysetHandle;
        if (!keysetHandle.annotations.entries.isEmpty()) {
            // The current registry logger takes precedence; the fallback is used only when none is
            // set.
            EventLogger logger = (EventLogger) MonitoringRegistry.current.ref.get();
            if (logger == null) {
                logger = MonitoringRegistry.fallback;
            }
            final MonitoringKey keysetInfo =
                    MonitoringKeys.fromKeyset(keysetHandle);
            logger.createLogger(keysetInfo, "aead", "encrypt");
            logger.createLogger(keysetInfo, "aead", "decrypt");
        }
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
            throws GeneralSecurityException {
        // Ciphertexts of non-raw keys start with a 5-byte key prefix.
        if (ciphertext.length > 5) {
            // The first 5 bytes are the key prefix that selects candidate keys; the remainder is
            // what those keys decrypt.
            final byte[] prefix = Arrays.copyOf(ciphertext, 5);
            final byte[] ciphertextNoPrefix =
                    Arrays.copyOfRange(
                            ciphertext, 5, ciphertext.length);
            // Every key sharing the prefix is tried in turn, and the first successful decryption
            // wins.
            for (final KeyEntry entry : (List<KeyEntry>) keysetHandle.getEntries(prefix)) {
                try {
                    return ((AeadCipher) entry.primitive).decrypt(ciphertextNoPrefix, associatedData);
                } catch (final GeneralSecurityException e) {
                    // Ignored as we want to continue trying other primitives if
                    // decryption fails.
                }
            }
        }
        // Let's try all RAW keys.
        for (final KeyEntry entry : (List<KeyEntry>) keysetHandle.getEntries(KeyPrefixes.RAW_PREFIX)) {
            try {
                return ((AeadCipher) entry.primitive).decrypt(ciphertext, associatedData);
            } catch (final GeneralSecurityException e) {
                continue; // Ignored as we want to continue other RAW keys for decryption.
            }
        }
        // nothing works.
        throw new GeneralSecurityException("decryption failed");
    }

    public final KeysetSet keysetHandle;
}
