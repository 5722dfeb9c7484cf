/* Stand-in for myTarget's internal ad view class t0 (not served; the project calls it by its obfuscated name):
   only the type the project holds; no myTarget ad loads here. */
package com.my.target;

public class t0 {
}
