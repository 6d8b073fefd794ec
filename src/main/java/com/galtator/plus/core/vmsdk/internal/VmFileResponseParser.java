package com.galtator.plus.core.vmsdk.internal;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;
import com.galtator.plus.core.vmsdk.internal.ModeComparator;
import app.vm.model.VmFileDirectory;
import app.vm.model.VmFileEntry;

public abstract class VmFileResponseParser {
   // The helper binary may print this linker warning as the first output line.
   public static final kotlin.text.Regex linkerWarningFilter = new kotlin.text.Regex("WARNING: linker: /share/\\.vmos-file-[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}/helper: unsupported flags DT_FLAGS_1=0x8000001");
   /** The helper's linker warning filter, under the name the helper command reads it by. */
   public static final kotlin.text.Regex REGEX = linkerWarningFilter;
   /** The same filter, under the name the export reads it by. */
   public static final kotlin.text.Regex ENTRY_PATTERN = linkerWarningFilter;

   // Decodes a lowercase hex string as strict UTF-8.
   public static String decodeHexName(String hex) throws CharacterCodingException {
      if (hex.length() % 2 == 0) {
         boolean nonHex = false;

         for(int i = 0; i < hex.length(); ++i) {
            char hexChar = hex.charAt(i);
            if ((48 > hexChar || hexChar >= 58) && (97 > hexChar || hexChar >= 103)) {
               nonHex = true;
               break;
            }
         }

         if (!nonHex) {
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];

            for(int i = 0; i < length; ++i) {
               int offset = i * 2;
               String pair = hex.substring(offset, offset + 2);
               bytes[i] = (byte)Integer.parseInt(pair, 16);
            }

            CharsetDecoder decoder = hb.a_2.a.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            return decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes)).toString();
         }
      }

      throw new IllegalArgumentException("文件名编码无效");
   }

   public static VmFileDirectory parseFileListing(String output, String requestedPath) {
      try {
         normalizeSdcardPath(requestedPath);
         if (output.length() > 262144) {
            throw new IOException("虚拟机文件响应无效");
         }

         Iterable rawLines = (Iterable)hb.i_2.m0(hb.i_2.C0(output).toString());
         ArrayList lines = new ArrayList();

         for(Object line : rawLines) {
            if (((String)line).length() > 0) {
               lines.add(line);
            }
         }

         List messages = lines;
         String firstLine = (String)la.n_2.A0(messages);
         if (firstLine != null && linkerWarningFilter.matches(firstLine)) {
            messages = la.n_2.v0(messages);
         }

         if (!za.j_2.b(la.n_2.A0(messages), "VMOSFILE1")) {
            throw new IOException("虚拟机文件响应无效");
         }

         if (za.j_2.b(la.n_2.H0(messages), "VMOSFILE_EXIT:0") && za.j_2.b(la.n_2.B0(messages.size() - 2, messages), "")) {
            String parentPath = hb.i_2.E0(requestedPath, '/');
            Iterable entryLines = (Iterable)la.n_2.w0(2, la.n_2.v0((Iterable)messages));
            ArrayList entries = new ArrayList(la.o_2.h0(entryLines, 10));

            for(String line : (Iterable<String>)entryLines) {
               List parts = hb.i_2.s0(line, new char[]{});
               if (parts.size() != 3 || !la.c0_2.d0(new String[]{"", ""}).contains(parts.get(0))) {
                  throw new IllegalArgumentException("虚拟机文件条目无效");
               }

               String name = decodeHexName((String)parts.get(2));
               if (name.length() <= 0 || name.equals(".") || name.equals("..") || hb.i_2.X(name, '/') || hb.i_2.X(name, '\\') || hb.i_2.X(name, '\u0000')) {
                  throw new IllegalArgumentException("虚拟机文件名无效");
               }

               Long size = hb.p_2.V((String)parts.get(1));
               if (size == null || size.longValue() < 0L) {
                  throw new IOException("虚拟机文件大小无效");
               }

               String path = parentPath + "/" + name;
               boolean isDirectory = za.j_2.b(parts.get(0), "");
               entries.add(new VmFileEntry(size.longValue(), path, name, isDirectory));
            }

            ArrayList names = new ArrayList(la.o_2.h0(entries, 10));

            for(int i = 0; i < entries.size(); ++i) {
               names.add(((VmFileEntry)entries.get(i)).name);
            }

            if (la.n_2.u0(names).size() != entries.size()) {
               throw new IllegalArgumentException("");
            }

            ModeComparator modeComparator = new ModeComparator(4);
            List sorted = la.n_2.Q0(entries, new SortComparator(modeComparator, 2));
            return new VmFileDirectory(parentPath, sorted);
         }

         String error = null;

         for(Object line : messages) {
            if (hb.p_2.T((String)line, "ERR\t", false)) {
               error = (String)line;
               break;
            }
         }

         List parts = error != null ? hb.i_2.s0(error, new char[]{}) : null;
         String message;
         if (parts != null && parts.size() == 3) {
            message = decodeHexName((String)parts.get(2)) + "" + parts.get(1) + "";
         } else {
            message = "虚拟机文件操作未成功退出";
         }

         throw new IOException(message);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static String normalizeSdcardPath(String path) {
      if (!path.equals("/sdcard") && !hb.p_2.T(path, "/sdcard/", false)) {
         throw new IllegalArgumentException("公开存储路径无效");
      }

      if (hb.i_2.X(path, '\u0000') || hb.i_2.X(path, '\\')) {
         throw new IllegalArgumentException("文件路径无效");
      }

      String relativePath = hb.i_2.p0(hb.i_2.p0(path, "/sdcard"), "/");
      if (relativePath.length() != 0) {
         for(String segment : (Iterable<String>)hb.i_2.s0(relativePath, new char[]{})) {
            if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
               throw new IllegalArgumentException("文件路径分段无效");
            }
         }
      }

      return relativePath;
   }

   /** A public-storage path as the copy takes it: relative to /sdcard (normalizeSdcardPath). */
   public static String displayPath(String path) {
      return normalizeSdcardPath(path);
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
