/*
 * Fetches the version file from a URL and joins its trimmed lines into one string. It parses that
 * string as JSON and walks from "applications_versions" to the "ntds_genl" entry. It then stores
 * that entry in ConstatntBean.jsonObject. Any failure is printed and leaves jsonObject unassigned
 * by this call.
 */
package test;

import com.util.bean.ConstatntBean;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerFile {

	public static void main(String[] args) {
		new ServerFile().readAppVersionFile(ConstatntBean.versionFile);
	}

	public void readAppVersionFile(String appVersionFilePath){
		URL url=null;
		URLConnection urlConn=null;
		DataInputStream dis=null;
	    try {
	    	url = new URL(appVersionFilePath);
    		urlConn = url.openConnection();
    		urlConn.setDoInput(true);
    	    // Caching is disabled so each read fetches a fresh copy of the version file.
    	    urlConn.setUseCaches(false);
    	    dis = new DataInputStream(urlConn.getInputStream());
    	    String inputStreamString = new String();
    	    String fileContents;
    	    while ((fileContents = dis.readLine()) != null) 
    	    {
    	        // Lines are joined with no separator; JSON ignores whitespace between tokens, but
    	        // a string value broken across lines would be joined without its line break.
    	        inputStreamString+=fileContents.trim();
    	    }
    	    try {
    	    	JSONObject jsonObject=new JSONObject(inputStreamString);
    	    	// If the value is not a JSON object, this cast throws ClassCastException, which
    	    	// the generic Exception handler catches.
    	    	jsonObject=(JSONObject)jsonObject.get("applications_versions");
    	    	// For {"applications_versions":{"ntds_genl":{...}}}, the inner {...} object is
    	    	// stored.
    	    	ConstatntBean.jsonObject=(JSONObject)jsonObject.get(ConstatntBean.APPLICATION_TYPE);
			} catch (JSONException e) {
				e.printStackTrace();
			} 
	    } catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				// dis stays null when the URL or connection failed before the stream opened.
				if (dis != null)
					dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
