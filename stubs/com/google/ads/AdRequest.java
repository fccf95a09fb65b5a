// Stand-in for the ad service's request, which no registry here serves: it carries nothing.
package com.google.ads;

public class AdRequest {
}
