/*
 * Subclasses the support FileProvider without adding anything, so it behaves exactly like it.
 */
package com.renvinor.learndrawing.learntodraw.draw.animal;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
