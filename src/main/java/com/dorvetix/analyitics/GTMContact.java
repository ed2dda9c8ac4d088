/*
 * Contract for contact-flow analytics. getCategory names the category of every event, and each
 * begin/complete pair brackets one contact attempt.
 */
package com.dorvetix.analyitics;

public interface GTMContact
{

    String getCategory();

    void beginContactPhone();
    void completeContactPhone();
    void completeContactPhoneLogged();

    void beginContactText();
    void completeContactText();

    void beginContactWhatsapp();
    void completeContactWhatsapp();

    void completeContactMarkrting();
    void chatMArketing();
}
