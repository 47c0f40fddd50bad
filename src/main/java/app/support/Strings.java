/*
 * Stateless helpers that turn small integer codes into constant names, parse names into integer
 * codes, combine and mask bit flags, and build strings by appending to a StringBuilder. Name
 * lookups start at 1; depending on the method, an unknown code either yields the text "null" or
 * ends in a NullPointerException from throw null. The parsers reject a null name with a
 * NullPointerException and an unknown name with an IllegalArgumentException. No state is kept
 * between calls, but the builder helpers change the builder passed in.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import output.MessageSink;
import model.Message2;
import event.EventListener;
import report.ErrorReporter;

import android.net.Uri;
import android.util.Log;

public abstract class Strings {
   /**
    * Codes 1, 2 and 3 map to ASCENDING, DESCENDING and CONTAINS; 0, 4 or any negative code falls
    * through to the text "null".
    */
   public static String sortDirectionName(int direction) {
      String name;
      if(direction != 1) {
         if(direction != 2) {
            if(direction == 3) {
               name = "CONTAINS";
            } else {
               name = "null";
            }
         } else {
            name = "DESCENDING";
         }
      } else {
         name = "ASCENDING";
      }

      return name;
   }

   /**
    * Same shape as sortDirectionName: codes 1 to 3 name the mutation states and every other code
    * gives "null".
    */
   public static String syncStateName(int state) {
      String name;
      if(state != 1) {
         if(state != 2) {
            if(state == 3) {
               name = "SYNCED";
            } else {
               name = "null";
            }
         } else {
            name = "HAS_COMMITTED_MUTATIONS";
         }
      } else {
         name = "HAS_LOCAL_MUTATIONS";
      }

      return name;
   }

   /**
    * Only 1 and 2 have names; for example typeName(3) returns "null".
    */
   public static String typeName(int type) {
      String name;
      if(type != 1) {
         if(type != 2) {
            name = "null";
         } else {
            name = "TEXT";
         }
      } else {
         name = "GENERAL";
      }

      return name;
   }

   public static String themeName(int theme) {
      String name;
      if(theme != 1) {
         if(theme != 2) {
            name = "null";
         } else {
            name = "DARK";
         }
      } else {
         name = "LIGHT";
      }

      return name;
   }

   /**
    * Code 1 maps to INVALID, so a caller passing 0 gets "null", not INVALID.
    */
   public static String documentStateName(int state) {
      String name;
      if(state != 1) {
         if(state != 2) {
            if(state != 3) {
               if(state != 4) {
                  name = "null";
               } else {
                  name = "UNKNOWN_DOCUMENT";
               }
            } else {
               name = "NO_DOCUMENT";
            }
         } else {
            name = "FOUND_DOCUMENT";
         }
      } else {
         name = "INVALID";
      }

      return name;
   }

   /**
    * Matching uses equals, so it is exact and case-sensitive: "Opaque" is rejected, "opaque" gives
    * 1 and "transparent" gives 2.
    */
   public static int parseBackgroundMode(String name) {
      if(name == null) {
         throw new NullPointerException("Name is null");
      }
      int mode;
      if(name.equals("opaque")) {
         mode = 1;
      } else {
         if(!name.equals("transparent")) {
            throw new IllegalArgumentException("No enum constant io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode." + name);
         }

         mode = 2;
      }

      return mode;
   }

   /**
    * surface, texture and image give 1, 2 and 3; anything else throws an IllegalArgumentException
    * whose message ends with the input.
    */
   public static int parseRenderMode(String name) {
      if(name == null) {
         throw new NullPointerException("Name is null");
      }
      int mode;
      if(name.equals("surface")) {
         mode = 1;
      } else if(name.equals("texture")) {
         mode = 2;
      } else {
         if(!name.equals("image")) {
            throw new IllegalArgumentException("No enum constant io.flutter.embedding.android.RenderMode." + name);
         }

         mode = 3;
      }

      return mode;
   }

   /**
    * Uses the same two names and codes as parseBackgroundMode, so both return 1 for "opaque".
    */
   public static int parseTransparencyMode(String name) {
      if(name == null) {
         throw new NullPointerException("Name is null");
      }
      int mode;
      if(name.equals("opaque")) {
         mode = 1;
      } else {
         if(!name.equals("transparent")) {
            throw new IllegalArgumentException("No enum constant io.flutter.embedding.android.TransparencyMode." + name);
         }

         mode = 2;
      }

      return mode;
   }

   /**
    * The sink takes the index first, then the item.
    */
   public static void dispatchItem(MessageSink sink, Message2 item, int index) {
      sink.write(index, item);
   }

   /**
    * 128 is always set on top of the three inputs; for example combineFlags(1, 2, 4) returns 135
    * and combineFlags(0, 0, 0) returns 128.
    */
   public static int combineFlags(int a, int b, int c) {
      return a | b | c | 128;
   }

   /**
    * 1 gives +1 and 2 gives -1; any other mode reaches throw null and raises a
    * NullPointerException.
    */
   public static int toSign(int mode) {
      if(mode != 1) {
         if(mode != 2) {
            throw null;
         } else {
            return -1;
         }
      } else {
         return 1;
      }
   }

   /**
    * Keeps only the bits worth 128 and 256; for example extractMask(135) returns 128, so the bit
    * forced by combineFlags survives.
    */
   public static int extractMask(int flags) {
      return flags & 384;
   }

   /**
    * Keeps only the bit worth 64; extractBit(135) returns 0 because 135 is 128 + 4 + 2 + 1.
    */
   public static int extractBit(int flags) {
      return flags & 64;
   }

   /**
    * 1 is "and" and 2 is "or"; other codes throw a NullPointerException rather than returning a
    * placeholder.
    */
   public static String logicalOperatorName(int op) {
      String name;
      if(op != 1) {
         if(op != 2) {
            throw null;
         }

         name = "or";
      } else {
         name = "and";
      }

      return name;
   }

   /**
    * Adds before scaling, then rounds with Math.round, so ties go toward positive infinity: (1.0 +
    * 0.5) * 3 = 4.5 gives 5, while -4.5 gives -4.
    */
   public static int roundScaledSum(float a, float b, float scale) {
      return Math.round((a + b) * scale);
   }

   /**
    * The float is appended in Float.toString form, so 2 appears as "2.0" between prefix and
    * suffix.
    */
   public static String concatFloat(String prefix, float value, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix).toString();
   }

   public static String concatInt(String prefix, int value, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix).toString();
   }

   /**
    * StringBuilder appends a null Uri as the text "null".
    */
   public static String concatUri(String prefix, Uri value) {
      return new StringBuilder(prefix).append(value).toString();
   }

   /**
    * The caller's builder keeps the added text after the call, and the returned string includes
    * whatever the builder already held.
    */
   public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendStringAndChar(StringBuilder builder, String prefix, char suffix) {
      builder.append(prefix);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendTwoStrings(StringBuilder builder, String a, String b) {
      builder.append(a);
      builder.append(b);
      return builder.toString();
   }

   /**
    * Returns the builder itself rather than a string, so callers can keep appending.
    */
   public static StringBuilder buildStringBuilder(String prefix, int value, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix);
   }

   /**
    * Kotlin runtime check: a null version throws a NullPointerException whose message mentions
    * name; neither argument is otherwise used, and a new empty builder is returned.
    */
   public static StringBuilder checkedBuilder(String name, String version) {
      Intrinsics.checkNotNullExpressionValue(version, name);
      return new StringBuilder();
   }

   // Only null passes; any instance is rejected as an invalid cast.
   public static void ensureNullListener(EventListener listener) {
      if(listener != null) {
         throw new ClassCastException();
      }
   }

   // Only null passes; any instance is rejected as an invalid cast.
   public static void ensureNullObject(Object object) {
      if(object != null) {
         throw new ClassCastException();
      }
   }

   /**
    * The message is prefix followed by the value, logged at debug level under tag.
    */
   public static void logDebug(String prefix, int value, String tag) {
      Log.d(tag, (new StringBuilder(prefix)).append(value).toString());
   }

   /**
    * Appends the four parts in order and adds no separators of its own; nothing is returned, so
    * the result exists only in the builder.
    */
   public static void appendFields(StringBuilder builder, int first, String separator, String middle, String suffix) {
      builder.append(first);
      builder.append(separator);
      builder.append(middle);
      builder.append(suffix);
   }

   /**
    * Builds the same text as appendFields and passes the whole builder contents to
    * ErrorReporter.report; if that call returns, throw null ends the method, so it never returns
    * normally.
    */
   public static void failWithMessage(StringBuilder builder, int first, String separator, String middle, String suffix) {
      builder.append(first);
      builder.append(separator);
      builder.append(middle);
      builder.append(suffix);
      ErrorReporter.report(builder.toString());
      throw null;
   }

   /**
    * 1 and 2 name the two limit kinds; any other code throws a NullPointerException.
    */
   public static String limitTypeName(int type) {
      String name;
      if(type != 1) {
         if(type != 2) {
            throw null;
         }

         name = "LIMIT_TO_LAST";
      } else {
         name = "LIMIT_TO_FIRST";
      }

      return name;
   }

   /**
    * Codes 1 to 4 alternate a base orientation with its reversed form; other codes give "null".
    */
   public static String orientationName(int orientation) {
      String name;
      if(orientation != 1) {
         if(orientation != 2) {
            if(orientation != 3) {
               if(orientation != 4) {
                  name = "null";
               } else {
                  name = "LANDSCAPE_REVERSED";
               }
            } else {
               name = "LANDSCAPE";
            }
         } else {
            name = "PORTRAIT_REVERSED";
         }
      } else {
         name = "PORTRAIT";
      }

      return name;
   }

   /**
    * Codes 1 to 3 name DEVICE, MIRRORED and CONNECTED; others give "null".
    */
   public static String displayModeName(int mode) {
      String name;
      if(mode != 1) {
         if(mode != 2) {
            if(mode == 3) {
               name = "CONNECTED";
            } else {
               name = "null";
            }
         } else {
            name = "MIRRORED";
         }
      } else {
         name = "DEVICE";
      }

      return name;
   }
}
