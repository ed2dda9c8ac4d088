/*
 * Marker interface that types the host activity as a base view activity, adding no members.
 */
package com.dorvetix.front.screens.aviso.contact.phone

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface AvisoContactPhoneActivityView : BaseViewActivityContract
