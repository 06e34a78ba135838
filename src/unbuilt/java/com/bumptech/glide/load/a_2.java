/*
 * Asks a list of image header parsers, in order, for an image's type or orientation and returns
 * the first definite answer. The stream methods mark the stream once, wrapping it in a
 * BufferedMarkStream when it cannot mark. They reset it after every parser so the next one reads
 * from the same start. An empty list or null input gives UNKNOWN or -1.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.BufferPool;

import streams.BufferedMarkStream;

public final class a_2 {
   public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream stream, BufferPool pool) throws IOException {
      if (stream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         InputStream markable = stream;
         if (!stream.markSupported()) {
            markable = new BufferedMarkStream(stream, pool);
         }

         // 5 MB read limit before the stream is reset for the next parser
         markable.mark(5242880);
         int size = parsers.size();

         for(int i = 0; i < size; ++i) {
            ImageHeaderParser parser = parsers.get(i);

            ImageHeaderParser.ImageType result;
            try {
               ImageHeaderParser.ImageType type = parser.getType(markable);
               // continue still passes through the finally block, so the stream is reset before
               // the next parser reads it.
               if (type == ImageHeaderParser.ImageType.UNKNOWN) {
                  continue;
               }

               result = type;
            } finally {
               // Resetting in finally also covers a parser that throws, leaving the stream at the
               // mark as the exception propagates.
               markable.reset();
            }

            return result;
         }

         return ImageHeaderParser.ImageType.UNKNOWN;
      }
   }

   public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
      if (buffer == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         int size = parsers.size();

         for(int i = 0; i < size; ++i) {
            ImageHeaderParser.ImageType type = parsers.get(i).getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
               return type;
            }
         }

         return ImageHeaderParser.ImageType.UNKNOWN;
      }
   }

   public static int a(List<ImageHeaderParser> parsers, InputStream stream, BufferPool pool) throws IOException {
      if (stream == null) {
         return -1;
      } else {
         InputStream markable = stream;
         if (!stream.markSupported()) {
            markable = new BufferedMarkStream(stream, pool);
         }

         // 5 MB read limit before the stream is reset for the next parser
         markable.mark(5242880);
         int size = parsers.size();

         for(int i = 0; i < size; ++i) {
            ImageHeaderParser parser = parsers.get(i);

            int orientation;
            try {
               orientation = parser.getOrientation(markable, pool);
            } finally {
               markable.reset();
            }

            // -1 is the no-answer value here, as in the null-stream case, so only a parser
            // returning something else ends the search.
            if (orientation != -1) {
               return orientation;
            }
         }

         return -1;
      }
   }
}
