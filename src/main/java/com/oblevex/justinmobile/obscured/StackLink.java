/*
 * A marker interface that extends StackApi and adds no members.
 */
package com.oblevex.justinmobile.obscured;

public interface StackLink extends StackApi {}
