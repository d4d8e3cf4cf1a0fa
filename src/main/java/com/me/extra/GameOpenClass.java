/*
 * Static holder for a remotely configured exit link and message, with helpers to fetch it, open it
 * and check connectivity. onLoadLink fills Status, LinkGame and LinkMess and sets isload to stop
 * refetching. GameDialogExit reads LinkMess and calls onOpenLink. GameAdsClass shares AdvStatus
 * and checkConnected.
 */
package com.me.extra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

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

public class GameOpenClass {
	public static int Status=0;
	public static String LinkGame=null;
	public static String LinkMess=null;
	public static boolean isload=false;
	public static int AdvStatus=-1;
	public static void onLoadLink(Context ctx,String PID)	{
		
		 if(!isload)
		 {
		 // The default message is set on every call made before a successful load, so the dialog
		 // has text even when offline or after a failed request.
		 LinkMess="Bạn có muốn thoát game?";
		if(checkConnected(ctx))
		{
		 StringBuilder builder = new StringBuilder();
		  HttpClient client = new DefaultHttpClient();
		  HttpGet httpGet = new HttpGet("http://api.example:8088/gcma/GetURL?pid="+ PID );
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
		   // The body is split on '#'. Field 0 is the status, and only status 1 reads field 2 as
		   // the message and field 3 as the link; for example, "1#a#msg#link". Too few fields or a
		   // non-numeric status throw, are caught, and leave isload false, so the next call
		   // retries.
		   String[]arrValues=builder.toString().split("#");
		   Status=Integer.valueOf(arrValues[0]);
		   if(Status==1)
		   {
			   LinkGame=arrValues[3];
		       LinkMess=arrValues[2];
		   }
		   isload=true;
		  } catch (ClientProtocolException e) {
		  } catch (IOException e) {
		  } catch (Exception e)
		  {
		  } finally {
			  client.getConnectionManager().shutdown();
		  }
		}
		 }
	}
	
	public static void onOpenLink(Activity activity)
	{
		try
		{
		// Does nothing unless Status is 1, and any failure to start the viewing activity is
		// swallowed.
		if(Status==1)
		{
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.addCategory(Intent.CATEGORY_BROWSABLE);
	    i.setData(Uri.parse(LinkGame));
	    activity.startActivity(i);
		}
		}
		catch(Exception e)
		{
			
		}
	}
	public static boolean checkConnected( Context ctx )
	{
		 ConnectivityManager conMgr;
			boolean result = true;      
			conMgr = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo i = conMgr.getActiveNetworkInfo();
			// Reports connected only when an active network exists and is both connected and
			// available.
			if (i == null)
			   result = false;
			else if (!i.isConnected())
			   result = false;
			else if (!i.isAvailable())
			   result = false;
		return  result;
	}
}
