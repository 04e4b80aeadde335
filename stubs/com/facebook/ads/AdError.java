// Stand-in for the ad service's AdError: the ad service is not rebuilt here.
package com.facebook.ads;

/**
 * Carries no error code or message, unlike the real AdError.
 */
public class AdError {
}
