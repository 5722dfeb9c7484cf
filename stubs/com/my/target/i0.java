/* Stand-in for myTarget's internal ad slot class i0 (not served; the project calls it by its obfuscated name):
   only the type the project holds; no myTarget ad loads here. */
package com.my.target;

public class i0 {
}
