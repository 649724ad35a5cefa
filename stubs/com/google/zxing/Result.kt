// Stand-in for ZXing's decode result (com.google.zxing:core), which the camera code scanner stand-in
// (com.budiyev.android.codescanner) hands to its DecodeCallback. Only the decoded text is kept.
package com.google.zxing

class Result(val text: String)
