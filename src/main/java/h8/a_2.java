/*
 * Base decoder for ImageDecoder sources. The interface methods a and b cast the incoming object to
 * ImageDecoder.Source and forward to d and e. d reads the format, resize strategy, hardware flag
 * and color space from the options. It then calls the subclass's c with a header listener that
 * applies these settings once the image header is known. e accepts every source.
 */
package h8;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import app.cache.engine.u_2;

import i8.k_2;
import i8.l_2;
import i8.q_2;

import java.io.IOException;

import z7.f_2;
import z7.g_2;
import z7.h_2;
import z7.i_2;

public abstract class a_2 implements i_2 {
   public final q_2 a = q_2.b();

   @Override
   public u_2 a(Object source, int width, int height, g_2 options) throws IOException {
      return this.d((ImageDecoder.Source)source, width, height, options);
   }

   @Override
   public boolean b(Object source, g_2 options) {
      return this.e((ImageDecoder.Source)source, options);
   }

   public abstract u_2 c(ImageDecoder.Source source, int width, int height, ImageDecoder.OnHeaderDecodedListener listener) throws IOException;

   public final u_2 d(ImageDecoder.Source source, int width, int height, g_2 options) throws IOException {
      // The options are read once here and captured as finals, so the listener uses the values
      // from the time d was called.
      final z7.b_2 decodeFormat = (z7.b_2)options.c(l_2.f);
      final k_2 strategy = (k_2)options.c(k_2.h);
      f_2 hardwareOption = l_2.j;
      // An absent hardware option counts as false, not as an error.
      final boolean isHardwareConfigAllowed = options.c(hardwareOption) != null && (Boolean)options.c(hardwareOption);
      final h_2 preferredColorSpace = (h_2)options.c(l_2.g);

      return this.c(source, width, height, new ImageDecoder.OnHeaderDecodedListener() {
         @Override
         public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source headerSource) {
            // The check's result picks the allocator: 3 is ImageDecoder.ALLOCATOR_HARDWARE and 1
            // is ALLOCATOR_SOFTWARE.
            if (a_2.this.a.e(width, height, isHardwareConfigAllowed, false)) {
               decoder.setAllocator(3);
            } else {
               decoder.setAllocator(1);
            }

            if (decodeFormat == z7.b_2.PREFER_RGB_565) {
               // 0 is MEMORY_POLICY_LOW_RAM, which lets the decoder use a smaller pixel format
               // when RGB 565 is preferred.
               decoder.setMemorySizePolicy(0);
            }

            // Returning false makes a truncated or corrupt image fail the decode with its
            // exception, instead of yielding a partial bitmap.
            decoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
               @Override
               public boolean onPartialImage(ImageDecoder.DecodeException exception) {
                  return false;
               }
            });
            Size size = info.getSize();
            // Integer.MIN_VALUE means the original size is requested
            int targetWidth = width;
            if (width == Integer.MIN_VALUE) {
               targetWidth = size.getWidth();
            }

            int targetHeight = height;
            if (height == Integer.MIN_VALUE) {
               targetHeight = size.getHeight();
            }

            // Example: a 4000x3000 header with both requests at Integer.MIN_VALUE gives targets of
            // 4000x3000. If the strategy returns 0.25, the decoder target becomes round(1000.0) by
            // round(750.0), that is 1000x750.
            float scaleFactor = strategy.b(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
            int resizedWidth = Math.round((float)size.getWidth() * scaleFactor);
            int resizedHeight = Math.round((float)size.getHeight() * scaleFactor);
            if (Log.isLoggable("ImageDecoder", 2)) {
               StringBuilder message = new StringBuilder();
               message.append("Resizing from [");
               message.append(size.getWidth());
               message.append("x");
               message.append(size.getHeight());
               message.append("] to [");
               message.append(resizedWidth);
               message.append("x");
               message.append(resizedHeight);
               message.append("] scaleFactor: ");
               message.append(scaleFactor);
               Log.v("ImageDecoder", message.toString());
            }

            decoder.setTargetSize(resizedWidth, resizedHeight);
            boolean useDisplayP3;
            // Display P3 is used only when it is preferred and the source's own color space is
            // wide gamut. Everything else, including an unknown source color space, decodes to
            // sRGB.
            if (preferredColorSpace == h_2.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut()) {
               useDisplayP3 = true;
            } else {
               useDisplayP3 = false;
            }

            decoder.setTargetColorSpace(ColorSpace.get(useDisplayP3 ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
         }
      });
   }

   public final boolean e(ImageDecoder.Source source, g_2 options) {
      return true;
   }
}
