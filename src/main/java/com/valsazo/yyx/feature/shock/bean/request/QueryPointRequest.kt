/*
 * Wraps one query string that Gson writes under the JSON key query.
 */
package com.valsazo.yyx.feature.shock.bean.request

import com.google.gson.annotations.SerializedName

class QueryPointRequest(
    @SerializedName("query")
    var query: String = ""
)
