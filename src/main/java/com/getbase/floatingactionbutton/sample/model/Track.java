package com.getbase.floatingactionbutton.sample.model;

/**
 * A track of the list: its title and its duration as shown in list_row.
 */
public class Track
{
	private final String title;
	private final String duration;

	public Track(String title, String duration)
	{
		this.title = title;
		this.duration = duration;
	}

	public String getTitle()
	{
		return title;
	}

	public String getDuration()
	{
		return duration;
	}
}
