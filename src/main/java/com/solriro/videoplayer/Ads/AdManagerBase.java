/*
 * Empty abstract base that AdManager extends; it declares no members.
 */
package com.solriro.videoplayer.Ads;

public abstract class AdManagerBase {
}
