/*
 * Adds nothing to AxObject; its content starts as an empty AxImageStreamResult element.
 */
package com.daltetra.axservice.transferobjects;

import com.daltetra.xmlserializable.AxObject;

public class AxImageStreamResult extends AxObject
{
}
