/*
 * Declares accessors for a conversation participant: int id and status, email and status date as
 * strings, an importante flag and a nullable Integer user id.
 */
package io.realm;

public interface com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$statusDate();
    public void realmSet$statusDate(String value);
    public boolean realmGet$importante();
    public void realmSet$importante(boolean value);
    public Integer realmGet$idUsuario();
    public void realmSet$idUsuario(Integer value);
}
