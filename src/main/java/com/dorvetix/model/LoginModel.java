/*
 * Holds login credentials and an access token as Gson-exposed fields. The no-argument constructor
 * leaves all three null until configure sets user and password, while the boolean constructor
 * marks the instance and stores a fixed placeholder token.
 */
package com.dorvetix.model;

import com.google.gson.annotations.Expose;

public class LoginModel {
	
	@Expose
	private String Usuario;
	@Expose
	private String Password;
	@Expose
	private String AuthenticationToken;
	boolean _isFake = false;
	
	public LoginModel(){}
	
	public LoginModel(boolean fake){
		_isFake = fake;
		AuthenticationToken = "FAKE_TOKEN-NO-VALIDATED";
	}
	
	public void configure(String user, String pass){
		Usuario = user;
		Password = pass;
	}
	
	public String getAccessToken(){
		return AuthenticationToken;
	}

	public String getUsername() {
		return Usuario;
	}


	public String getPassword() {
		return Password;
	}
	
	public boolean isFake(){
		return _isFake;
	}
	
	
}
