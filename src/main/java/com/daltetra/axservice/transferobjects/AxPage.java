/*
 * Adds nothing to AxObject; its content starts as an empty AxPage element.
 */
package com.daltetra.axservice.transferobjects;

import com.daltetra.xmlserializable.AxObject;

public class AxPage extends AxObject
{
}
