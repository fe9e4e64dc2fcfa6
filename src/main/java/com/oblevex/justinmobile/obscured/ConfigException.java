/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package com.oblevex.justinmobile.obscured;

public class ConfigException extends Exception {
	private static final long serialVersionUID = 904045792722645067L;

	public ConfigException(String msg) {
		super(msg);
	}
}
