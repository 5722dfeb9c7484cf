/* Stand-in for myTarget's internal banner info class j (not served; the project calls it by its obfuscated name):
   only the type the project holds; no myTarget ad loads here. */
package com.my.target;

public class j {
}
