/*
 * Parses a Mintegral error message with BigoAdapterUtils.parseErrorMessage; the pair's first value
 * becomes the code and its second the text.
 */
package com.velvovik.adapters.mintegral

import com.velvovik.adapters.bigo.BigoAdapterUtils

/** A Mintegral error message as a load error: the core's reading of it. */
internal class MintegralError(val message: String, val code: Int)

internal fun String?.toAdError(): MintegralError =
    BigoAdapterUtils.parseErrorMessage(this).let { MintegralError(it.second, it.first) }
