/*
 * Empty marker interface for model types; it declares no members.
 */
package com.garlero.riseliving.ui.base.mvp

interface MvpModel {
}
