/*
 * Declares GenericFileProvider, a FileProvider subclass that adds no behavior of its own.
 */
package com.garlero.riseliving.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
