/*
 * Empty final class with no members or behaviour.
 */
package com.garlero.riseliving;

public final class App_ComponentTreeDeps {
}
