/*
 * Gson-style beans mirroring the config JSON: data holds static page URLs and per-provider ad
 * settings. Nested objects are nullable and start null, while strings start empty, so a missing
 * field leaves an empty string rather than null.
 */
package com.example.jizhangdog.start.api.bean

import com.example.jizhangdog.base.BaseResponse

class AdIdResponse : BaseResponse() {
    var data: DataDTO? = null

    class DataDTO {
        var static_html: StaticHtmlDTO? = null
        var ads_conf: AdsConfDTO? = null

        class StaticHtmlDTO {
            var privacy_url: String = ""
            var member_url: String = ""
            var about_url: String = ""
        }

        /**
         * Each provider block has its own appid and a position block with the same five id fields,
         * but the two use separate classes.
         */
        class AdsConfDTO {
            var youlianghui: YoulianghuiDTO? = null
            var chuanshanjia: ChuanshanjiaDTO? = null

            class YoulianghuiDTO {
                var position: PositionDTO? = null
                var appid: String = ""

                class PositionDTO {
                    var xuanfu: String = ""
                    var banner: String = ""
                    var open: String = ""
                    var fanbei: String = ""
                    var fuli: String = ""
                }
            }

            class ChuanshanjiaDTO {
                var position: PositionDTO? = null
                var appid: String = ""

                class PositionDTO {
                    var xuanfu: String = ""
                    var banner: String = ""
                    var open: String = ""
                    var fanbei: String = ""
                    var fuli: String = ""
                }
            }
        }
    }
}
