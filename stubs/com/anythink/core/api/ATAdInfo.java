// Stand-in for the TopOn (AnyThink) SDK: the description of a filled ad. The stand-in never
// fills, so no instance is ever made; callers only pass it on and print it.
package com.anythink.core.api;

public class ATAdInfo {
    ATAdInfo() {
    }
}
