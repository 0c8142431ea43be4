/*
 * Login request body carrying phone, password, and a captcha answer with its token.
 */
package com.brilavo.smarthome.net.body

data class  LoginBody(
    var captcha: String,
    var captchaToken: String,
    var  password: String,
    var  phone: String
    )
