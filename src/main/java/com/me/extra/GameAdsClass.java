/*
 * Fetches an ad status number from a remote endpoint and hands it to an OnAdsLoaded callback. The
 * result is cached in the shared static GameOpenClass.AdvStatus, where -1 means not yet fetched.
 * Later calls therefore skip the network and report the cached value. setIsOpen(false) suppresses
 * every callback.
 */
package com.me.extra;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class GameAdsClass {
	public interface OnAdsLoaded {
	    public void AdsReceived(int Status);
	}
	private OnAdsLoaded adsloaded=null;
	private  boolean isopen=true;
	public GameAdsClass(OnAdsLoaded callback)
	{
		adsloaded=callback;
		isopen=true;
	}
	public void setIsOpen(boolean isopen)
	{
		this.isopen=isopen;
	}
	public void onLoadAds(Context ctx,String PID,int AdvDefault)
	{
		if(GameOpenClass.AdvStatus==-1){
		 // If the device is offline on the first load, AdvStatus stays -1 and no callback fires,
		 // so a later call tries again.
		 if(GameOpenClass.checkConnected(ctx))
		 {
			 StringBuilder builder = new StringBuilder();
		  HttpClient client = new DefaultHttpClient();
		  HttpGet httpGet = new HttpGet("http://api.example:8088/gcma/qc?pid="+PID );
		  try {
		   HttpResponse response = client.execute(httpGet);
		   HttpEntity entity = response.getEntity();
		   InputStream content = entity.getContent();
		   BufferedReader reader = new BufferedReader(new InputStreamReader(
		     content));
		   String line;
		   while ((line = reader.readLine()) != null) {
		    builder.append(line);
		   }
		   reader.close();
		   if(!builder.toString().equals("null")){
		   // The body is read as text, an underscore, then a number; for example, "x_2" gives 2. A
		   // body with no underscore or a non-numeric part throws, and the exception is caught
		   // below, falling through to AdvDefault.
		   GameOpenClass.AdvStatus=Integer.valueOf(builder.toString().split("_")[1]);
		   }else
		   {
			 GameOpenClass.AdvStatus=AdvDefault;  
		   }
		   if(isopen){
			 adsloaded.AdsReceived(GameOpenClass.AdvStatus);
		   }
		   // Returning here skips the fallback, while the finally block still shuts the connection
		   // manager down.
		   return;
		  } catch (ClientProtocolException e) {
		  } catch (IOException e) {
		  } catch (Exception e)
		  {
		  } finally {
			  client.getConnectionManager().shutdown();
		  }
		  // request failed: fall back to the default status
		  GameOpenClass.AdvStatus=AdvDefault;
		  if(isopen){
			 adsloaded.AdsReceived(GameOpenClass.AdvStatus);
		  }
		 }
		} else
		{
			if(isopen){
				 adsloaded.AdsReceived(GameOpenClass.AdvStatus);
				}
		}
	}
}
