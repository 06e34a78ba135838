/*
 * Encodes strings to UTF-8, measures their UTF-8 length, and hands validation and decoding of byte
 * ranges to a shared processor. encodedLength gives the buffer size that encodeUtf8 needs, and
 * both throw UnpairedSurrogateException for a lone surrogate.
 */
package app.ads.render;

import android.support.v4.media.b_2;

public final class Utf8 {
    public static final Utf8Processor delegate;

    /**
     * Builds the state for an unfinished sequence at the end of a range: index is just after the
     * lead byte, and limit - index bytes (0 to 2) follow it. Returns -1 when the bytes cannot be
     * part of a valid sequence; more than two following bytes is an AssertionError.
     */
    public static int partialState(byte[] bytes, int index, int limit) {
        int remaining = limit - index;
        int lead = bytes[index - 1];
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                return partialState3(lead, bytes[index], bytes[index + 1]);
            }
            byte next = bytes[index];
            // As signed bytes, -12 is 0xF4, the highest lead byte, and -65 is 0xBF, the highest
            // continuation byte; bytes above these make the sequence invalid.
            if (lead <= -12 && next <= -65) {
                return lead ^ (next << 8);
            }
        } else if (lead <= -12) {
            return lead;
        }
        return -1;
    }

    public static int partialState3(int byte1, int byte2, int byte3) {
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        // Combines the three bytes into one int by XORing the first with the second shifted by 8
        // and the third shifted by 16.
        return (byte2 << 8) ^ byte1 ^ (byte3 << 16);
    }

    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int extra = 0;
        int index = 0;
        // Skips the leading ASCII run, which adds no bytes beyond the char count.
        while (index < length && charSequence.charAt(index) < '\u0080') {
            index++;
        }
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char charAt = charSequence.charAt(index);
            // From the first char of 2048 or more, the rest of the sequence is counted in the
            // inner loop. Example: "é€" gives 2 chars + 1 + 2 = 5 bytes.
            if (charAt >= 2048) {
                int length2 = charSequence.length();
                while (index < length2) {
                    char charAt2 = charSequence.charAt(index);
                    if (charAt2 < 2048) {
                        // (127 - c) >>> 31 is 1 for c above 127 and 0 otherwise, adding one byte
                        // per two-byte char; 'é' (233) adds 1, 'a' adds 0.
                        extra += (127 - charAt2) >>> 31;
                    } else {
                        // Chars of 2048 or more take three bytes, two more than their char count.
                        // A high surrogate also adds 2 and its low half is skipped, which gives
                        // four bytes per pair.
                        extra += 2;
                        if (charAt2 >= 55296 && charAt2 <= 57343) {
                            // a valid surrogate pair is counted once for both chars
                            if (Character.codePointAt(charSequence, index) < 65536) {
                                throw new UnpairedSurrogateException(index, length2);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                utf8Length += extra;
                break;
            } else {
                utf8Length += (127 - charAt) >>> 31;
                index++;
            }
        }
        // an overflowed int length ends up below the char count
        if (utf8Length < length) {
            // Adding 2^32 shows the true length in the message, so a wrapped length of -2 reports
            // 4294967294.
            String message = b_2.b("UTF-8 length does not fit in int: ").append(utf8Length + 4294967296L)
                    .toString();
            throw new IllegalArgumentException(message);
        }
        return utf8Length;
    }

    /**
     * Writes the UTF-8 form of charSequence into bytes, starting at offset and staying below
     * offset + length, and returns the index just after the last byte written.
     */
    public static int encodeUtf8(CharSequence charSequence, byte[] bytes, int offset, int length) {
        int charCount = charSequence.length();
        int limit = offset + length;
        int charIndex = 0;
        while (true) {
            // The fast path copies leading ASCII chars one byte each until it meets a non-ASCII
            // char or runs out of space.
            if (charIndex < charCount && (charIndex + offset) < limit) {
                char charAt = charSequence.charAt(charIndex);
                if (charAt >= 128) {
                    break;
                }
                bytes[offset + charIndex] = (byte) charAt;
                charIndex++;
            } else {
                break;
            }
        }
        // All chars were ASCII and fit, so the end index is offset plus the char count.
        if (charIndex == charCount) {
            return offset + charCount;
        }
        int byteIndex = offset + charIndex;
        for (; charIndex < charCount; charIndex++) {
            char charAt2 = charSequence.charAt(charIndex);
            if (charAt2 < 128 && byteIndex < limit) {
                bytes[byteIndex] = (byte) charAt2;
                byteIndex++;
            } else if (charAt2 < 2048 && byteIndex <= limit - 2) {
                int second = byteIndex + 1;
                // ORing 960 (0x3C0) and casting to byte gives the 0xC0 two-byte lead, and '?' (63)
                // is the six-bit continuation mask; 'é' (0xE9) encodes as 0xC3 0xA9.
                bytes[byteIndex] = (byte) ((charAt2 >>> 6) | 960);
                byteIndex = second + 1;
                bytes[second] = (byte) ((charAt2 & '?') | 128);
            } else {
                if ((charAt2 < 55296 || charAt2 > 57343) && byteIndex <= limit - 3) {
                    int second = byteIndex + 1;
                    // 480 is 0x1E0, which gives the 0xE0 three-byte lead after the cast; '€'
                    // (0x20AC) encodes as 0xE2 0x82 0xAC.
                    bytes[byteIndex] = (byte) ((charAt2 >>> 12) | 480);
                    int third = second + 1;
                    bytes[second] = (byte) (((charAt2 >>> 6) & 63) | 128);
                    int next = third + 1;
                    bytes[third] = (byte) ((charAt2 & '?') | 128);
                    byteIndex = next;
                } else if (byteIndex <= limit - 4) {
                    int lowIndex = charIndex + 1;
                    if (lowIndex != charSequence.length()) {
                        char charAt3 = charSequence.charAt(lowIndex);
                        if (Character.isSurrogatePair(charAt2, charAt3)) {
                            int codePoint = Character.toCodePoint(charAt2, charAt3);
                            int second = byteIndex + 1;
                            bytes[byteIndex] = (byte) ((codePoint >>> 18) | 240);
                            int third = second + 1;
                            bytes[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                            int fourth = third + 1;
                            bytes[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                            byteIndex = fourth + 1;
                            bytes[fourth] = (byte) ((codePoint & 63) | 128);
                            charIndex = lowIndex;
                            continue;
                        } else {
                            charIndex = lowIndex;
                        }
                    }
                    // Any surrogate that does not form a pair here is rejected.
                    throw new UnpairedSurrogateException(charIndex - 1, charCount);
                } else {
                    // Out of room: a lone surrogate is still reported as such before the
                    // out-of-bounds error is thrown.
                    if (charAt2 >= 55296 && charAt2 <= 57343) {
                        int lowIndex = charIndex + 1;
                        if (lowIndex == charSequence.length() || !Character.isSurrogatePair(charAt2, charSequence.charAt(lowIndex))) {
                            throw new UnpairedSurrogateException(charIndex, charCount);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt2 + " at index " + byteIndex);
                }
            }
        }
        return byteIndex;
    }

    public static boolean isWellFormed(byte[] bytes, int offset, int limit) {
        // A range is well formed when the processor's partial state after reading it is 0, meaning
        // no sequence is left open or broken.
        return delegate.partialIsValid(0, bytes, offset, limit) == 0;
    }

    public static String decodeUtf8(byte[] bytes, int offset, int limit) {
        return delegate.decode(bytes, offset, limit);
    }

    static {
        if (UnsafeUtf8Processor.UNSAFE_SUPPORTED && UnsafeUtf8Processor.ARRAY_ACCESS_SUPPORTED) {
            int sdkVersion = AndroidSdk.VERSION;
        }
        delegate = new SafeUtf8Processor();
    }
}
