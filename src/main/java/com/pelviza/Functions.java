/*
 * Platform hooks that the shared game calls to open links or toggle ads.
 */
package com.pelviza;

public interface Functions {
	
	public void OpenUrl(String Url);
	public void ShowAds(boolean Visible);

}
