/*
 * Carries a password-change request: client id, username, the old password, the new password and
 * the new password typed a second time. Plain setters and chainable with-methods write the same
 * fields, so either style can fill an instance. No method here compares the two new-password
 * fields or checks that any field is set; the class only holds values.
 */
package com.melletor.mgp.container.dto;

import java.io.Serializable;

public class ChangePassword implements Serializable
{
    private String clientId;
    private String username;
    private String oldPassword;
    private String newPassword;
    private String typedAgainPassword;

    public String getClientId()
    {
        return clientId;
    }

    public void setClientId(String clientId)
    {
        this.clientId = clientId;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getOldPassword()
    {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword)
    {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword()
    {
        return newPassword;
    }

    public void setNewPassword(String newPassword)
    {
        this.newPassword = newPassword;
    }

    public String getTypedAgainPassword()
    {
        return typedAgainPassword;
    }

    public void setTypedAgainPassword(String typedAgainPassword)
    {
        this.typedAgainPassword = typedAgainPassword;
    }

    /**
     * Changes this object and returns it rather than a copy, so calls chain: new
     * ChangePassword().withUsername(u).withOldPassword(o) fills two fields on one instance.
     */
    public ChangePassword withClientId(String clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public ChangePassword withUsername(String username)
    {
        this.username = username;
        return this;
    }

    public ChangePassword withOldPassword(String old)
    {
        this.oldPassword = old;
        return this;
    }

    public ChangePassword withNewPassword(String newPassword)
    {
        this.newPassword = newPassword;
        return this;
    }

    public ChangePassword withTypedAgainPassword(String typedAgainPassword)
    {
        this.typedAgainPassword = typedAgainPassword;
        return this;
    }

    /**
     * Prints clientId and username as they are, but shows each password field as four asterisks
     * when set and as 'null' when unset. Logs therefore show which passwords are present without
     * revealing them.
     */
    @Override
    public String toString()
    {
        return "ChangePassword{" +
                "clientId='" + clientId + '\'' +
                ", username='" + username + '\'' +
                ", oldPassword='" + (oldPassword == null ? null : "****") + '\'' +
                ", newPassword='" + (newPassword == null ? null : "****") + '\'' +
                ", typedAgainPassword='" + (typedAgainPassword == null ? null : "****") + '\'' +
                '}';
    }
}
