/*
 * Gathers several loosely related static helpers and interface callbacks behind one final class:
 * hex encoding and decoding of byte arrays, lookup of a class loader taken from a dedicated
 * thread, key-pair generator lookup, running a pending action, and factories that return fresh
 * extractor and registrar arrays. getClassLoader caches what loadClassLoader returns;
 * loadClassLoader finds or starts the loader thread through createLoaderThread and reads that
 * thread's context class loader while holding the thread's monitor. The three loader methods are
 * static synchronized on this class, so the cache and thread fields are written by one caller at a
 * time. Security failures are logged under the DynamiteLoaderV2CL tag and do not propagate.
 */
package app.dynamite;

import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import app.support.ActionConsumer;
import app.support.AlgorithmSource;
import app.support.ContentExtractor;
import app.support.ContentExtractorFactory;
import app.support.DefaultRegistrar;
import app.support.EngineSource;
import app.support.ExtractorDefaults;
import app.support.ExtractorRegistry;
import app.support.IndexedCallback;
import app.support.IndexedListener;
import app.support.IndexedTask;
import app.support.PendingAction;
import app.support.PrimaryExtractor;
import app.support.Registrar;
import app.support.RegistrarProvider;
import app.support.SecondaryExtractor;
import app.support.TertiaryExtractor;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Map;

public final class DynamiteLoaderClassLoader implements registry.Registry.Client, RegistrarProvider, ContentExtractorFactory, ActionConsumer, EngineSource, AlgorithmSource, common.Callback {
   /**
    * The class declares no instance fields, so these shared instances behave alike and differ only
    * by identity.
    */
   public static final DynamiteLoaderClassLoader defaultInstance = new DynamiteLoaderClassLoader();
   public static final DynamiteLoaderClassLoader fallbackInstance = new DynamiteLoaderClassLoader();
   public static final IndexedCallback indexedCallback = new IndexedCallback(1);
   public static final DynamiteLoaderClassLoader resultInstance = new DynamiteLoaderClassLoader();
   public static final IndexedListener indexedListener = new IndexedListener(1);
   public static final IndexedTask indexedTask = new IndexedTask(3);
   public static final DynamiteLoaderClassLoader lastInstance = new DynamiteLoaderClassLoader();
   /**
    * Lowercase table indexed by a 4-bit value from 0 to 15, used by toHex.
    */
   public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   /**
    * Stays null until a load returns a loader; a null load result is not stored, so a later
    * getClassLoader call tries again.
    */
   public static volatile ClassLoader cachedClassLoader = null;
   /**
    * Set once a loader thread is found or started, then reused by every later loadClassLoader
    * call.
    */
   public static volatile Thread loaderThread = null;

   /**
    * Each byte becomes two lowercase characters, high nibble first, so the output is twice the
    * input length and an empty array gives an empty string. Example: byte -1 becomes 255 and then
    * "ff"; byte 10 becomes "0a".
    */
   public static String toHex(byte[] bytes) {
      int length = bytes.length;
      char[] chars = new char[length + length];
      int charIndex = 0;

      for(int byteIndex = 0; byteIndex < bytes.length; ++byteIndex) {
         // Masking with 255 maps negative bytes to 0..255; without it, a negative value shifted
         // with >>> 4 would be a huge index and overrun the table.
         int value = bytes[byteIndex] & 255;
         // charIndex moves forward by two per byte: one slot for the high digit and one for the
         // low digit.
         int lowIndex = charIndex + 1;
         char[] digits = HEX_DIGITS;
         chars[charIndex] = digits[value >>> 4];
         charIndex = lowIndex + 1;
         chars[lowIndex] = digits[value & 15];
      }

      return new String(chars);
   }

   /**
    * Reads the string two characters at a time; Integer.parseInt with radix 16 accepts upper or
    * lower case digits, and a character outside the hex range throws NumberFormatException.
    */
   public static byte[] fromHex(String hex) {
      int length = hex.length();
      if (length % 2 != 0) {
         throw new IllegalArgumentException("Hex string has odd number of characters");
      } else {
         byte[] bytes = new byte[length / 2];

         for(int index = 0; index < length; index += 2) {
            // Example: "7f" parses to 127 and stays 127, while "ff" parses to 255 and the cast to
            // byte turns it into -1.
            bytes[index / 2] = (byte)Integer.parseInt(hex.substring(index, index + 2), 16);
         }

         return bytes;
      }
   }

   /**
    * Lazy cache: the first call that gets a non-null loader fixes it for all later calls.
    */
   public static synchronized ClassLoader getClassLoader() {
      if (cachedClassLoader == null) {
         cachedClassLoader = loadClassLoader();
      }

      return cachedClassLoader;
   }

   /**
    * Returns null when no loader thread can be found or made, or when reading its context class
    * loader throws SecurityException.
    */
   public static synchronized ClassLoader loadClassLoader() {
      if (loaderThread == null) {
         loaderThread = createLoaderThread();
         if (loaderThread == null) {
            return null;
         }
      }

      synchronized(loaderThread) {
         ClassLoader loader = null;

         try {
            loader = loaderThread.getContextClassLoader();
         } catch (SecurityException e) {
            // A null message becomes the text "null", so only an empty message takes the else
            // branch, which logs the prefix alone.
            String message = String.valueOf(e.getMessage());
            if (message.length() != 0) {
               message = "Failed to get thread context classloader ".concat(message);
            } else {
               message = new String("Failed to get thread context classloader ");
            }

            Log.w("DynamiteLoaderV2CL", message);
         }

         return loader;
      }
   }

   /**
    * Searches the main thread's group for a subgroup named dynamiteLoader, creating it when
    * absent, then searches that group for a thread named GmsDynamite. An existing thread is
    * returned as is; otherwise a new DynamiteThread is started in the group. Returns null when the
    * main looper thread has no group, or when enumeration throws SecurityException before a thread
    * is made.
    */
   public static synchronized Thread createLoaderThread() {
      ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
      if (mainGroup == null) {
         return null;
      } else {
         Thread thread = null;
         // The lock is the Void class object, so this section also excludes any other code that
         // synchronizes on that same object.
         synchronized(Void.class) {
            try {
               // activeGroupCount and enumerate both include nested subgroups; enumerate copies at
               // most groups.length entries, so groups added after the count are not seen.
               int groupCount = mainGroup.activeGroupCount();
               ThreadGroup[] groups = new ThreadGroup[groupCount];
               mainGroup.enumerate(groups);
               int groupIndex = 0;
               ThreadGroup loaderGroup;

               while(true) {
                  if (groupIndex >= groupCount) {
                     loaderGroup = null;
                     break;
                  }

                  loaderGroup = groups[groupIndex];
                  if ("dynamiteLoader".equals(loaderGroup.getName())) {
                     break;
                  }

                  ++groupIndex;
               }

               if (loaderGroup == null) {
                  // Made as a child of the main group, so the next search by name finds it.
                  loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
               }

               // Same size-then-enumerate pattern as for groups, limited to threads inside
               // loaderGroup and its subgroups.
               int threadCount = loaderGroup.activeCount();
               Thread[] threads = new Thread[threadCount];
               loaderGroup.enumerate(threads);
               int threadIndex = 0;
               Thread found;

               while(true) {
                  if (threadIndex >= threadCount) {
                     found = null;
                     break;
                  }

                  found = threads[threadIndex];
                  if ("GmsDynamite".equals(found.getName())) {
                     break;
                  }

                  ++threadIndex;
               }

               if (found != null) {
                  return found;
               }

               // If starting fails, the created but unstarted thread is still returned.
               thread = new DynamiteThread(loaderGroup);
               // The context class loader is cleared before start, so loadClassLoader reads null
               // from a freshly made thread unless it is set again elsewhere.
               thread.setContextClassLoader(null);
               thread.start();
               return thread;
            } catch (SecurityException e) {
               String message = String.valueOf(e.getMessage());
               if (message.length() != 0) {
                  message = "Failed to enumerate thread/threadgroup ".concat(message);
               } else {
                  message = new String("Failed to enumerate thread/threadgroup ");
               }

               Log.w("DynamiteLoaderV2CL", message);
            }
         }

         return thread;
      }
   }

   @Override
   public final Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
   }

   @Override
   public final void accept(Object value) {
      ((PendingAction)value).execute();
   }

   @Override
   public final ContentExtractor[] createExtractors(Uri uri, Map headers) {
      // Reading the field makes sure its class is initialized.
      int state = ExtractorRegistry.state;
      return createLoaders();
   }

   /**
    * Each call returns a new array with new extractors in primary, secondary, tertiary order, so
    * callers never share extractor objects.
    */
   public final ContentExtractor[] createLoaders() {
      // Reading the field makes sure its class is initialized.
      int state = ExtractorDefaults.state;
      return new ContentExtractor[]{new PrimaryExtractor(), new SecondaryExtractor(), new TertiaryExtractor()};
   }

   @Override
   public final Registrar[] getRegistrars() {
      return new Registrar[]{new DefaultRegistrar()};
   }
}
