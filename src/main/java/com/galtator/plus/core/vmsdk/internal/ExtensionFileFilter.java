/*
 * A FileFilter whose mode picks one of three tests. Mode 0 accepts only regular files whose name
 * passes hb.p_2.N with ".vmbk". Mode 1 accepts when va.i_2.r of the file equals "png" or
 * "no-icon". Any other mode accepts when it equals "label".
 */
package com.galtator.plus.core.vmsdk.internal;

import java.io.File;
import java.io.FileFilter;

// mode 0：.vmbk 文件；1：扩展名为 png 或 no-icon；其余：扩展名为 label.
public final class ExtensionFileFilter implements FileFilter {
  public final int mode;

  public ExtensionFileFilter(int request) {
    this.mode = request;
  }

  @Override // java.io.FileFilter
  public final boolean accept(File target) {
    switch (this.mode) {
      case 0:
        {
          boolean matches = false;
          if (target.isFile()) {
            String name = target.getName();
            if (hb.p_2.N(name, ".vmbk", false)) {
              matches = true;
            }
          }
          return matches;
        }
      case 1:
        return va.i_2.r(target).equals("png") || va.i_2.r(target).equals("no-icon");
      default:
        return va.i_2.r(target).equals("label");
    }
  }
}
